/*
 * Shows one product's detail screen. The goods id is passed in through newInstance, and every
 * onResume requests the goods info again. The response arrives in getDataSuccess, and
 * setProductBean then fills the shared lists and adapters and calls setTopView for the banner,
 * tags, comments and merchant views. initView must build the date strip, package, comment and
 * recommendation adapters before any response, because the response handlers only refill their
 * lists and notify them. Booking goes through the package adapter's book listener: depending on
 * goodsType, it either opens an order screen at once using beforeDate from the date strip, or
 * opens the calendar popup whose range selection in onSelect opens that screen.
 */
package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.valsanor.calendar.utils.TimeUtil;
import com.valsanor.calendar.view.CalendarPopWindow;
import com.valsanor.calendar.view.OnCalendarPopSelectListener;
import com.elriza.gofarm.Activity.Country.EatAndPlayOrderActivity;
import com.elriza.gofarm.Activity.Country.MerchantDetailActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.MapActivity;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Adapter.GoodsAdapter;
import com.elriza.gofarm.Adapter.PackageAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.DateBean;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.Bean.PackagesBean;
import com.elriza.gofarm.Bean.ProductBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.DateUtils;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XAppUtils;
import com.youth.xframe.utils.XDateUtils;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商品
 */

public class ProductFragment extends MvpFragment<MainPresenter> implements MainView, OnCalendarPopSelectListener {

    /**
     * Carousel of the product images; setBanner fills it once a response has arrived.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.rating_num)
    TextView ratingNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;

    @BindView(R.id.iv_ct_img)
    ImageView ivCtImg;
    @BindView(R.id.iv_ct_more)
    ImageView ivCtMore;
    @BindView(R.id.tv_ct_name)
    TextView tvCtName;
    @BindView(R.id.tv_ct_number)
    TextView tvCtNumber;
    @BindView(R.id.rl_merchant)
    RelativeLayout rlMerchant;

    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.iv_adress)
    ImageView ivAdress;

    @BindView(R.id.iv_serve)
    ImageView ivServe;


    @BindView(R.id.ll_note)
    LinearLayout llNote;

    @BindView(R.id.tv_comment_nums)
    TextView tvCommentNums;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.iv_label_more)
    ImageView ivLabelMore;

    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_package)
    RecyclerView rvPackage;

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llReCommend;

    @BindView(R.id.slidedetails_behind)
    WebView slidedetailsBehind;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComent;
    @BindView(R.id.rl_adress)
    RelativeLayout rlAdress;

    @BindView(R.id.ll_allComment)
    LinearLayout llAllComment;

    /**
     * LableAdapter drives the tag row; recommendAdapter holds a GoodsAdapter and is typed only as
     * CommonAdapter.
     */
    CommonAdapter LableAdapter, recommendAdapter;
    CommentAdapter commentAdapter;
    List<HomeBean> mDatas = new ArrayList<>();

    /**
     * Date-strip entries: index 0 is the "未选日期" placeholder, the last is the "更多日期" entry that
     * opens the calendar, and the dates from DateUtils.get7date sit in between.
     */
    List<DateBean> list;

    CommonAdapter dataAdapter;
    List<String> LableDatas = new ArrayList<>();
    List<String> topData = new ArrayList<>();
    List<PackagesBean> packageData = new ArrayList<>();
    PackageAdapter packageAdapter;
    List<CommentBean> CommentData = new ArrayList<>();
    List<GoodsBean> recommendData = new ArrayList<>();
    /**
     * Starts as an empty bean and is replaced by productBean.getGoods() in setProductBean, so
     * click handlers that run before a response read an empty bean.
     */
    GoodsBean goodsBean = new GoodsBean();
    ProductBean productBean = new ProductBean();
    private String goodsId;
    private CalendarPopWindow mCalendarPopWindow;
    /**
     * Start date in "yyyy年MM月dd日" form; it is written while the selected date row is bound and by
     * onSelect, and it is sent as validDateBegin.
     */
    private String beforeDate;
    private String afterDate;
    public String goodsType;
    /**
     * Index of the strip entry that matched in haveDate; onSelect reads it right after haveDate
     * returns false.
     */
    private int click;
    public String merchantId;
    /**
     * Copied from the latest book click so that either booking path can put them in the order
     * intent.
     */
    String packageId, packagePackageName,packageCurrentPrice;
    /**
     * True while the purchase note is collapsed to three lines; false (the initial value) means
     * expanded.
     */
    boolean isxiala;
    /**
     * Static, so the value from the latest response is shared by every instance of this fragment.
     */
    public static String collectState = "0";
    /**
     * Static reference to the instance most recently built by newInstance.
     */
    private static ProductFragment fragment = null;
    /**
     * Sent as "1" on the first request; getDataSuccess switches it to "0", so later refreshes from
     * onResume send "0".
     */
    String browseState = "1";
    /**
     * Kept as a field because the dialog's item listener indexes into it after Onclick has
     * returned.
     */
    List<String> strings;

    /**
     * Puts the id into the arguments under "goodsId", which is the key initView reads back.
     */
    public static ProductFragment newInstance(String Id) {
        fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", Id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public void initView() {
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        goodsId = getArguments().getString("goodsId");
        // Recolours the three layers of the rating bar's progress drawable; the cast requires the
        // drawable to be a LayerDrawable with at least three layers.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(mActivity, R.color.line), PorterDuff.Mode.SRC_ATOP);//未选中的颜色
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(mActivity, R.color.line), PorterDuff.Mode.SRC_ATOP);//点击选中时的颜色
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(mActivity, R.color.theme_color), PorterDuff.Mode.SRC_ATOP);//已滑过的进度条颜色
        // These four setups must come before any response: setProductBean and getComment only
        // refill the lists and call notify or update on adapters created here.
        setDate();
        setPackage();
        setComment();
        setCommend();

        // Created once with this fragment as the listener; the package flow uses this instance,
        // while tapping the strip's last entry replaces it with a fresh one.
        mCalendarPopWindow = new CalendarPopWindow(mActivity, this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Left empty because loading happens in onResume through getNet, so the data is fetched again
     * each time the fragment resumes.
     */
    @Override
    protected void initNet() {

    }

    /**
     * Sends goodsId, browseState and the stored userId (an empty string when none is saved);
     * request type 1 makes the presenter's answer arrive in getDataSuccess case 1.
     */
    public void getNet() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("browseState", browseState);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        mvpPresenter.get("/userapp/goodsInfo/goods?json", map, 1);

    }

    /**
     * A single handler for every bound view; ids with no matching case fall through the switch and
     * do nothing.
     */
    @OnClick({R.id.iv_note, R.id.iv_serve,R.id.rl_adress,R.id.rl_comment,R.id.rl_merchant,R.id.tv_comment_num, 2131231103})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_merchant://商家信息
                startActivity(new Intent(getActivity(), MerchantDetailActivity.class).putExtra("merchantId", merchantId));

                break;
            case R.id.iv_note://闪销须知
                // Flips between states: when collapsed, it drops the ellipsis and
                // setSingleLine(false) lifts the three-line cap; otherwise it caps at three lines
                // with an end ellipsis and swaps the arrow icon.
                if (isxiala) {
                    isxiala = false;
                    ivNote.setImageResource(R.mipmap.ct_shangla);
                    tvNote.setEllipsize(null);
                    tvNote.setSingleLine(isxiala);
                } else {
                    isxiala = true;
                    tvNote.setMaxLines(3);
                    ivNote.setImageResource(R.mipmap.ct_xiala);
                    tvNote.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
            case R.id.iv_serve:
                // Logs an analytics event with the product name and id before the contact dialog
                // opens.
                HashMap<String, String> map = new HashMap<>();
                map.put("Name", goodsBean.getGoodsName());
                map.put("id", goodsId);
                MobclickAgent.onEvent(mActivity, "product_info_phone", map);
                // Both numbers default to empty, and only non-empty ones are added, so the dialog
                // can list zero, one or two numbers.
                String phone1Num = "";
                String phone2Num = "";
                if (goodsBean.getMerchant() != null) {
                    phone1Num = goodsBean.getMerchant().getMerchantTelephone();
                    phone2Num = goodsBean.getMerchant().getMerchantPhone();
                }
                strings = new ArrayList<>();
                if (!TextUtils.isEmpty(phone1Num)) {
                    strings.add(phone1Num);
                }
                if (!TextUtils.isEmpty(phone2Num)) {
                    strings.add(phone2Num);
                }
                new CircleDialog.Builder(getActivity())
                        .setGravity(Gravity.CENTER)
                        .setTitle("联系商家")
                        .setItems(strings, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The dialog shows items in the same order as strings, so position
                                // picks the matching number to dial.
                                XAppUtils.requestPhone(getActivity(), strings.get(position));
                            }
                        })
                        .setItemsColor(Color.BLACK)

                        .show();
                break;
            case R.id.rl_adress:
                Intent intent=new Intent(getActivity(), MapActivity.class);
                // goodsBean starts as an empty bean and is never null, so the merchant is what
                // matters here; it is checked before use.
                if(goodsBean!=null && goodsBean.getMerchant()!=null){
                    intent.putExtra("longitude",goodsBean.getMerchant().getLongitude());
                    intent.putExtra("latitude",goodsBean.getMerchant().getLatitude());
                    intent.putExtra("address",goodsBean.getMerchant().getMerchantAddress());
                    startActivity(intent);
                }


                break;
            case R.id.rl_comment:
                // The comment row and the comment count both post the same "product" event, so
                // both taps behave the same.
                EventBus.getDefault().post("product");

                break;
            case R.id.tv_comment_num:
                EventBus.getDefault().post("product");


                break;
        }
    }

    /**
     * Called only from setProductBean after goodsBean has been replaced. A status other than "2"
     * shows a toast, sets result 1000 and finishes the host activity, but the fields are still
     * filled afterwards because there is no return.
     */
    public void setTopView() {
        setBanner();
        setLabel();
        getComment();
        if(!goodsBean.getGoodsStatus().equals("2")){
            T.showShort(mActivity,"该商品已下架");
            mActivity.setResult(1000);
            mActivity.finish();
        }
        // The grade comes as a string; a value that is not numeric makes parseFloat and
        // parseDouble throw.
        ratingBar.setRating(Float.parseFloat(goodsBean.getGoodsGrade()));
        ratingNum.setText(XMathUtils.getOne(Double.parseDouble(goodsBean.getGoodsGrade())) + "分");
        tvName.setText(goodsBean.getGoodsName());
        tvDetail.setText(goodsBean.getGoodsSubtitle());
        if(collectState.equals("0")){//收藏状态

        }



        tvNote.setText(goodsBean.getBuyInfo());

        // These lines dereference the merchant without a null check, so the response has to
        // include a merchant.
        tvAdress.setText(goodsBean.getMerchant().getMerchantAddress());
        tvCtName.setText(goodsBean.getMerchant().getMerchantName());
        XImageLoader.loadRoundView(mActivity, goodsBean.getMerchant().getHomeImg(), ivCtImg);
        tvCtNumber.setText(goodsBean.getMerchant().getGoodsNum() + "件商品");

    }

    /**
     * The carousel field holds several URLs joined by '|'. The bar is escaped because split takes
     * a regex; for example "a.jpg|b.jpg" gives two images. Autoplay is off, and tapping a slide
     * opens the photo viewer with the full list and the tapped index.
     */
    public void setBanner() {
        List<String> images = new ArrayList<>();
        String[] img = goodsBean.getGoodsCarouselImg().split("\\|");
        for (int i = 0; i < img.length; i++) {
            images.add(img[i]);
        }
        banner.isAutoPlay(false);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The cast to ArrayList holds because images was created as an ArrayList above.
                mActivity.startActivity(new Intent(mActivity, PhotoActivity.class)
                        .putStringArrayListExtra("imgUrl", (ArrayList<String>) images)
                        .putExtra("position", position));
            }
        });

        //start….
        banner.start();
    }

    /**
     * Tags are split on '|' like the carousel; empty tags leave the list empty and the row shows
     * nothing.
     */
    private void setLabel() {
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(goodsBean.getGoodsTags())) {
            String[] tage = goodsBean.getGoodsTags().split("\\|");
            for (int i = 0; i < tage.length; i++) {
                list.add(tage[i]);
            }
        }
        // A horizontal staggered grid with one span lays the tags out in a single scrolling row.
        rvLabel.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvLabel.setAdapter(LableAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_ct_label, list) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String s, int position) {

                holder.setText(R.id.tv_text, s);
            }
        });
    }

    /**
     * With seven dates from DateUtils the list ends up with nine entries: the placeholder at 0,
     * dates at 1 to 7, and "more" at 8. The Log calls only print DateUtils output.
     */
    private void setDate() {
        Log.e("week", DateUtils.getWeek(DateUtils.StringData()));
        Log.e("week", DateUtils.get7date().toString());
        Log.e("week", DateUtils.get7week().toString());
        list = new ArrayList<>();
        // get7date() and get7week() are called again for each entry, and the week list is indexed
        // in step with the date list.
        for (int i = 0; i < DateUtils.get7date().size(); i++) {
            DateBean dateBean = new DateBean();
            dateBean.setDate((String) DateUtils.get7date().get(i));
            dateBean.setWeek((String) DateUtils.get7week().get(i));
            list.add(dateBean);
        }
        DateBean adddateBean = new DateBean();
        adddateBean.setText("未选\n日期");
        // The placeholder starts selected, so the first bind sets beforeDate to entry 1's date; a
        // package can be booked without the user picking a day.
        adddateBean.setClick(true);
        DateBean moredateBean = new DateBean();
        moredateBean.setText("更多\n日期");

        list.add(0, adddateBean);
        list.add(moredateBean);


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setLayoutManager(manager);

        rvDate.setAdapter(dataAdapter = new CommonAdapter<DateBean>(getActivity(), R.layout.item_data, list) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DateBean dateBean, int position) {
                TextView tv_text = (TextView) holder.getView(R.id.tv_text);
                TextView tv_week = (TextView) holder.getView(R.id.tv_week);
                TextView tv_date = (TextView) holder.getView(R.id.tv_date);
                // The first and last positions show only their label; every other row shows its
                // week and converts its date from "yyyy年MM月dd日" to "M月dd日".
                if (position == 0 || position == list.size() - 1) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText(dateBean.getText());
                    tv_week.setVisibility(View.GONE);
                    tv_date.setVisibility(View.GONE);
                } else {
                    tv_text.setVisibility(View.GONE);
                    tv_week.setVisibility(View.VISIBLE);
                    tv_date.setVisibility(View.VISIBLE);

                    tv_week.setText(dateBean.getWeek());
                    String s = dateBean.getDate().substring(5, dateBean.getDate().length());
                    tv_date.setText(XDateUtils.date2String(XDateUtils.string2Date(dateBean.getDate(), "yyyy年MM月dd日"), "M月dd日"));

                }
                // Binding the selected row is what writes beforeDate, so the value changes only
                // when that row is bound. The placeholder at position 0 maps to entry 1's date.
                if (list.get(position).isClick()) {
                    if (position == 0) {
                        beforeDate = list.get(1).getDate();
                    } else {
                        beforeDate = list.get(position).getDate();
                    }
                    holder.getView(R.id.ll_all).setBackgroundResource(R.mipmap.ct_date_rect);

                    tv_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tv_date.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    holder.getView(R.id.ll_all).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_bg));
                    tv_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv_gray));
                    tv_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv_gray));
                    tv_date.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv_title));

                }


            }
        });
        dataAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Exactly one entry ends up selected; notifyDataSetChanged rebinds the rows, and
                // convert then updates beforeDate.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setClick(true);
                    } else {
                        list.get(i).setClick(false);
                    }
                }
                dataAdapter.notifyDataSetChanged();
                // The last entry opens a new calendar popup anchored at the tapped view; its
                // result comes back through onSelect.
                if (position == list.size() - 1) {
                    mCalendarPopWindow = new CalendarPopWindow(mActivity, ProductFragment.this);
                    mCalendarPopWindow.onShow(view, false );
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * The adapter is bound to packageData, which setProductBean refills. On a book click the
     * listener records the package and logs an analytics event. Types other than "1" and "3" open
     * the calendar popup, and onSelect finishes the order. Types "1" and "3" order at once with
     * beforeDate as the start and an empty end date.
     */
    private void setPackage() {
        packageData.clear();
        rvPackage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPackage.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        packageAdapter = new PackageAdapter(this, getActivity(), R.layout.item_package, packageData);
        rvPackage.setAdapter(packageAdapter);

        packageAdapter.SetOnBookListener(new PackageAdapter.OnBookListener() {
            @Override
            public void onBookClick(String packageIds, String packagePackageNames,String packageCurrentPrices) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Name", goodsBean.getGoodsName());
                map.put("product_id",goodsId);
                map.put("package_id",packageIds);
                MobclickAgent.onEvent(mActivity, "product_info_package", map);
                packageId = packageIds;
                packagePackageName = packagePackageNames;
                packageCurrentPrice=packageCurrentPrices;
                if (!goodsType.equals("1") && !goodsType.equals("3")) {
                    mCalendarPopWindow.onShow(rvPackage,true);
                }else {
                    // Stops with a toast when no start date is set, for example when no date row
                    // has been bound as selected yet.
                    if(TextUtils.isEmpty(beforeDate)){
                        T.showShort(mActivity,"日期不能为空!");
                        return;
                    }
                    Intent intent=new Intent();
                    intent.putExtra("goodsId",goodsId);
                    intent.putExtra("packageId",packageId);
                    intent.putExtra("merchantId",merchantId);
                    intent.putExtra("validDateBegin",beforeDate);
                    intent.putExtra("validDateEnd","");
                    intent.putExtra("goodsType",goodsType);
                    intent.putExtra("packagePackageName",packagePackageName);
                    intent.putExtra("packageCurrentPrice",packageCurrentPrice);
                    startActivity(intent.setClass(mActivity, EatAndPlayOrderActivity.class));

                }
            }
        });
    }

    /**
     * Sets up the comment list once; getComment later decides what it shows.
     */
    private void setComment() {
        rvComment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvComment.addItemDecoration(new DividerItemLineDecoration(getActivity(), 1));
        commentAdapter = new CommentAdapter(getActivity(), R.layout.item_special_comment, CommentData);
        rvComment.setAdapter(commentAdapter);


    }

    /**
     * With comments, it shows the section, copies them into CommentData and sets both count
     * labels. Without comments, it hides the section and the total label. In both cases the
     * adapter gets a list holding at most the first comment, so only one comment is previewed
     * here.
     */
    private void getComment() {
        if (goodsBean.getComments().size() > 0) {
            llAllComment.setVisibility(View.VISIBLE);

            CommentData.clear();
            CommentData.addAll(goodsBean.getComments());
            tvCommentNum.setText("共有" + goodsBean.getCommentNum() + "条评价");
            tvCommentNums.setText(goodsBean.getCommentNum() + "条评价");
        } else {
            llAllComment.setVisibility(View.GONE);

            tvCommentNums.setText("0条评价");
            tvCommentNum.setVisibility(View.GONE);
        }
        List<CommentBean> list = new ArrayList<>();
        if (CommentData.size() > 0) {
            list.add(0, CommentData.get(0));
        }
        commentAdapter.update(list);
    }


    /**
     * A horizontal row of recommended goods. A tap logs an analytics event with type "5" and the
     * current goodsId, then opens another product screen for the tapped item.
     */
    private void setCommend() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(manager);
        rvRecommend.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        recommendAdapter = new GoodsAdapter(getActivity(), R.layout.item_recommend, recommendData);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HashMap<String, String> map = new HashMap<>();
                // Appending "" turns each value into a string, so a null name becomes "null".
                map.put("Name", recommendData.get(position).getGoodsName() + "");
                map.put("id", recommendData.get(position).getGoodsId() + "");
                map.put("type_id", goodsId);
                map.put("type", "5");
                MobclickAgent.onEvent(mActivity, "activity_product", map);
                Intent intent = new Intent();
                intent.putExtra("goodsId",recommendData.get(position).getGoodsId()+"");
                intent.setClass(mActivity, ProductActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds after the base class has inflated the view, so the @BindView fields
        // are null until super.onCreateView returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Checks only the middle entries, skipping the placeholder and "more". It returns false when s
     * is already in the strip, storing its index in click, and true when it is absent. For
     * example, a match at index 3 sets click to 3 and returns false.
     */
    public boolean haveDate(String s) {
        for (int i = 1; i < list.size() - 1; i++) {
            if (list.get(i).getDate().equals(s)) {
                click = i;
                return false;
            }
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only request type 1 is handled. browseState becomes "0" before parsing, so the next refresh
     * sends "0" even if parsing fails.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                browseState = "0";
                productBean = GsonUtil.GsonToBean(response.toString(), ProductBean.class);
                setProductBean();
                break;

        }
    }

    /**
     * Posts the whole bean on EventBus first, then copies its parts into the shared fields.
     * merchantId and goodsType are set before setTopView, and the recommendations are refilled
     * after it, even if setTopView has finished the activity.
     */
    public void setProductBean() {
        EventBus.getDefault().post(productBean);

        goodsBean = productBean.getGoods();
        collectState = goodsBean.getCollectState();
        packageData.clear();
        packageData.addAll(goodsBean.getPackages());
        packageAdapter.setagentPurpose(goodsBean.getAgentPurpose());
        packageAdapter.notifyDataSetChanged();
        merchantId = goodsBean.getMerchantId();
        goodsType = goodsBean.getGoodsType();
        setTopView();
        recommendData.clear();
        List<GoodsBean> list = productBean.getGoodsInfoRecommend();
        recommendData.addAll(list);
        // The recommendation section is shown only when the response lists at least one item.
        if (recommendData.size() > 0) {
            llReCommend.setVisibility(View.VISIBLE);
        } else {
            llReCommend.setVisibility(View.GONE);
        }
        recommendAdapter.notifyDataSetChanged();

    }

    /**
     * Failures are ignored, so the views keep whatever the last successful response put in them.
     */
    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    public void onResume() {
        // Fetching here means the product is reloaded on every resume, including when returning
        // from the order, map or merchant screens.
        super.onResume();

        getNet();

    }

    /**
     * With no end date, the single chosen day updates the strip; with both dates, it goes straight
     * to ordering.
     */
    @Override
    public void onSelect(@NonNull Date before, @NonNull Date after) {

        if (after == null) {
            beforeDate = TimeUtil.dateText(before.getTime(), "yyyy年MM月dd日");
            // When the day is not in the strip, it overwrites the last real date slot (index 7 of
            // 9) with that day and its week, then selects it. Otherwise it selects the matching
            // entry at click and scrolls to it.
            if (haveDate(beforeDate)) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setClick(false);
                }
                list.get(list.size() - 2).setDate(beforeDate);
                list.get(list.size() - 2).setClick(true);
                list.get(list.size() - 2).setWeek(DateUtils.getWeek(beforeDate));
                dataAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setClick(false);
                }
                // The date written here equals the one already stored, because haveDate matched on
                // it; the week is left as it was.
                list.get(click).setDate(beforeDate);
                list.get(click).setClick(true);
                dataAdapter.notifyDataSetChanged();
                rvDate.scrollToPosition(click);
            }
        } else {
            // The range path uses the package fields recorded by the most recent book click, and
            // both dates use the same "yyyy年MM月dd日" format as the strip.
            beforeDate = TimeUtil.dateText(before.getTime(), "yyyy年MM月dd日");
            afterDate = TimeUtil.dateText(after.getTime(), "yyyy年MM月dd日");
            Intent intent = new Intent();
            intent.putExtra("goodsId",goodsId);
            intent.putExtra("packageId",packageId);
            intent.putExtra("merchantId",merchantId);
            intent.putExtra("validDateBegin",beforeDate);
            intent.putExtra("validDateEnd",afterDate);
            intent.putExtra("goodsType",goodsType);
            intent.putExtra("packagePackageName",packagePackageName);
            intent.putExtra("packageCurrentPrice",packageCurrentPrice);
            startActivity(intent.setClass(mActivity, EatAndPlayOrderActivity.class));
        }

    }

}
