/*
 * Shows one farm product's detail page and lets the user pick a spec and quantity, then add it to
 * the cart. Each resume requests the product with the intent's productId, the browseState flag and
 * the stored userId. The request is tagged type 1, and getDataSuccess parses that reply into
 * NphProductDetailBean and hands it to setTopView. setTopView fills the banner, texts, HTML
 * description, merchant block and comment list, and rebuilds the reusable service and spec
 * bottom-sheet views. The spec sheet's tag picker and plus/minus buttons set productSubId and
 * productNum, which addCar sends as a type 2 request.
 */
package com.elriza.gofarm.Activity.Nph;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.NphProductDetailBean;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements MainView so the presenter reports replies through getDataSuccess with the type passed
 * to get. Implements OnClickListener for the controls inside the spec sheet, while ButterKnife
 * routes title-bar and page buttons to Click.
 */
public class NphProductDetailActivity extends MvpActivity<MainPresenter> implements MainView, View.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_fahuodi)
    TextView tvFahuodi;
    @BindView(R.id.layout_guige)
    RelativeLayout layoutGuige;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_allComment)
    LinearLayout llAllComment;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.iv_ct_img)
    ImageView ivCtImg;
    @BindView(R.id.tv_ct_name)
    TextView tvCtName;
    @BindView(R.id.tv_ct_number)
    TextView tvCtNumber;
    @BindView(R.id.iv_ct_more)
    ImageView ivCtMore;
    @BindView(R.id.rl_merchant)
    RelativeLayout rlMerchant;
    @BindView(R.id.tv_chandi)
    TextView tvChandi;
    @BindView(R.id.layout_shuoming)
    RelativeLayout layoutShuoming;
    /**
     * Read from the intent extra "productId" and sent with the detail request, the cart request,
     * the share link and the comments screen.
     */
    String productId;
    /**
     * Starts as "1" and is set to "0" after the first successful detail reply, so only the first
     * load of this activity instance sends "1" and later resumes send "0".
     */
    String browseState = "1";
    /**
     * Shared with commentAdapter and refilled in place, so the adapter keeps seeing the same list
     * object.
     */
    List<CommentBean> CommentData = new ArrayList<>();
    CommentAdapter commentAdapter;
    /**
     * Replaced each time a bottom sheet opens; the close handlers read it at click time, so they
     * act on the builder of the sheet opened last.
     */
    CircleDialog.Builder builder;
    /**
     * Inflated once on the first reply and reused for every refresh and every sheet opening.
     */
    View serveView, skuView;
    TextView tvBuyNumber;
    /**
     * Quantity for the cart, kept between 1 and 99 by onClick and never reset, so it survives
     * closing the sheet and refreshing.
     */
    int productNum = 1;
    ImageView ivReduce, ivAdd;
    TagAdapter tagAdapter;
    TagFlowLayout flowlayout;
    List<String> flowList = new ArrayList<>();
    /**
     * Id of the chosen spec; "" until a reply with at least one spec arrives, then the first spec
     * unless a tag is tapped.
     */
    String productSubId = "";
    /**
     * Filled from the latest reply and used by the share button; img is the first carousel image.
     */
    String img, title, detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nph_product_detail;
    }

    @Override
    public void initView() {
        productId = getIntent().getStringExtra("productId");
        tvTitle.setText("商品信息");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_collect);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.icon_share);
        // The comment list is wired before any data arrives, so setTopView only has to refill
        // CommentData.
        initAdapter();
    }

    /**
     * Runs on every reply: the two views are inflated only the first time, but their children are
     * looked up and their listeners set again each time, so the sheet always shows the latest
     * bean.
     */
    public void setDiloagView(NphProductDetailBean bean) {
        if (serveView == null) {
            serveView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_nph_serve, null);
        }
        TextView tvClose = (TextView) serveView.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.create().dismiss();
            }
        });

        if (skuView == null) {
            skuView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_nph_sku, null);
        }

        flowlayout = (TagFlowLayout) skuView.findViewById(R.id.flowlayout);
        // flowlayout must be assigned before this call, because setFlowAdapter sets the adapter on
        // it.
        setFlowAdapter(bean);
        ImageView skuImg = (ImageView) skuView.findViewById(R.id.sku_img);
        TextView skuName = (TextView) skuView.findViewById(R.id.sku_name);
        TextView skuStyle = (TextView) skuView.findViewById(R.id.sku_style);
        TextView skuDetail = (TextView) skuView.findViewById(R.id.sku_detail);
        TextView skuPrice = (TextView) skuView.findViewById(R.id.sku_price);
        TextView skuMarketPrice = (TextView) skuView.findViewById(R.id.sku_marketPrice);
        TextView skuClose = (TextView) skuView.findViewById(R.id.sku_close);
        TextView skuAddcar = (TextView) skuView.findViewById(R.id.sku_addcar);
        // Kept in fields because onClick updates the count text and the minus icon.
        tvBuyNumber = (TextView) skuView.findViewById(R.id.tv_buy_number);
        ivReduce = (ImageView) skuView.findViewById(R.id.iv_reduce);
        ivAdd = (ImageView) skuView.findViewById(R.id.iv_add);
        TextView skuBuy = (TextView) skuView.findViewById(R.id.sku_buy);


        // The carousel string holds image URLs separated by "|". The bar is escaped because split
        // takes a regex; "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"], and the first entry becomes the
        // sheet image and the share image.
        String[] imgs = bean.getProductCarouselImg().split("\\|");
        if (imgs.length > 0) {
            XImageLoader.load(mActivity, imgs[0], skuImg);
            img = imgs[0];
        }
        skuName.setText(bean.getProductName());
        skuDetail.setText(bean.getProductSubTitle());
        skuPrice.setText(XMathUtils.getTwo(bean.getCurrentPrice()));
        skuMarketPrice.setText(XMathUtils.getTwo(bean.getMarketPrice()));

        // These controls go to this activity's onClick, not to the ButterKnife Click handler.
        skuClose.setOnClickListener(this);
        ivReduce.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        skuAddcar.setOnClickListener(this);
        skuBuy.setOnClickListener(this);
    }

    /**
     * Builds one tag per spec by joining its unit number and unit. It preselects the first tag and
     * updates productSubId when a tag is tapped.
     */
    public void setFlowAdapter(NphProductDetailBean bean) {
        // Cleared so a refresh does not append the specs a second time.
        flowList.clear();
        if (bean.getSkus().size() > 0) {
            // Every refresh resets the choice to the first spec, dropping an earlier tap. With no
            // specs, the previous value (initially "") stays.
            productSubId = bean.getSkus().get(0).getProductSubId();
        }
        for (int i = 0; i < bean.getSkus().size(); i++) {
            flowList.add(bean.getSkus().get(i).getProductUnitNum() + bean.getSkus().get(i).getProductUnit());
        }
        flowlayout.setAdapter(tagAdapter = new TagAdapter<String>(flowList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_comment_tx,
                        parent, false);
                tv.setText(s);
                return tv;
            }
        });
        if (flowList.size() > 0) {
            // Marks tag 0 as selected so the highlighted tag matches the default productSubId set
            // above.
            tagAdapter.setSelectedList(0);
        }

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes the specs directly because flowList was built from them in
                // the same order. The listener captures this call's bean.
                productSubId = bean.getSkus().get(position).getProductSubId();
                return true;
            }
        });
    }

    /**
     * Uses a vertical list with line dividers for the comments.
     */
    public void initAdapter() {
        //评论
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.addItemDecoration(new DividerItemLineDecoration(mActivity, LinearLayoutManager.VERTICAL));
        commentAdapter = new CommentAdapter(mActivity, R.layout.item_special_comment, CommentData);
        rvComment.setAdapter(commentAdapter);
    }

    /**
     * Calls setDiloagView first so img is set before the share fields title and detail are stored.
     */
    public void setTopView(NphProductDetailBean bean) {
        setDiloagView(bean);
        setBanner(bean);
        title = bean.getProductName();
        detail = bean.getProductSubTitle();
        tvName.setText(bean.getProductName());
        tvDetail.setText(bean.getProductSubTitle());
        tvPrice.setText(XMathUtils.getTwo(bean.getCurrentPrice()));
        tvOldPrice.setText(XMathUtils.getTwo(bean.getMarketPrice()));
        tvFahuodi.setText(bean.getProductOrigin());
        // Renders the description HTML string with a null base URL, so it is shown as given rather
        // than loaded from a server address.
        webView.loadDataWithBaseURL(null, bean.getProductDetail(), "text/html", "UTF-8", null);
        // The merchant block is only filled when the reply has a merchant; otherwise it keeps its
        // layout defaults.
        if (bean.getMerchant() != null) {
            XImageLoader.load(mActivity, bean.getMerchant().getMerchantHomeImg(), ivCtImg);
            tvCtName.setText(bean.getMerchant().getMerchantName());
            tvCtNumber.setText(bean.getMerchant().getMerchantProductCount());
        }


        // An empty comment list hides the whole comment section.
        if (bean.getComments().size() == 0) {
            llAllComment.setVisibility(View.GONE);
        } else {
            CommentData.clear();
            CommentData.addAll(bean.getComments());
            commentAdapter.notifyDataSetChanged();
        }
        // Shows the total count from the reply, not the size of the shown list.
        tvCommentNum.setText("共有" + bean.getCommentNum() + "条评价");

    }

    /**
     * Builds the image list from the "|"-separated carousel string. It turns autoplay off, loads
     * images with Glide, and on a tap opens PhotoActivity with the full list and the tapped
     * position.
     */
    public void setBanner(NphProductDetailBean bean) {
        List<String> images = new ArrayList<>();
        String[] imgs = bean.getProductCarouselImg().split("\\|");
        for (int i = 0; i < imgs.length; i++) {
            images.add(imgs[i]);
            images.add(imgs[i]);
        }
        banner.isAutoPlay(false);
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // images was created as an ArrayList, so the cast for the extra holds.
                mActivity.startActivity(new Intent(mActivity, PhotoActivity.class)
                        .putStringArrayListExtra("imgUrl", (ArrayList<String>) images)
                        .putExtra("position", position));
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @OnClick({2131230986, 2131231024, 2131231027, 2131231050, 2131231048, 2131231487, 2131231295, 2131231547,
            2131231478, 2131231459, 2131231474})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The share link uses Constant.CityCode, or a fixed code when that is empty. For
                // example, productId "12" with an empty city code gives
                // ...h5GoodsInfo?goodsId=12&cityCode=420100.
                String s = "";
                if (Constant.CityCode.isEmpty()) {
                    s = "420100";
                } else {
                    s = Constant.CityCode;
                }
                OpenShare(NetActivity.BaseUrl + "userapp/goodsInfo/h5GoodsInfo?goodsId=" + productId + "&cityCode=" + s, img, title, detail, mshareListener);
                break;
            case R.id.layout_guige:
                // The spec button, buy button and add-to-cart button all open the same spec sheet.
                // The view is detached first because it may still sit in an earlier sheet's
                // container, and Android refuses to add a view that already has a parent.
                builder = new CircleDialog.Builder(this);
                builder.setGravity(Gravity.BOTTOM)
                        .setWidth(1)
                        .setView(detachView(skuView))
                        .show();
                break;
            case R.id.layout_shuoming:
                builder = new CircleDialog.Builder(this);
                builder.setGravity(Gravity.BOTTOM)
                        .setWidth(1)
                        .setView(serveView)
                        .show();

                break;
            case R.id.tv_buy:
                builder = new CircleDialog.Builder(this);
                builder.setGravity(Gravity.BOTTOM)
                        .setWidth(1)
                        .setView(detachView(skuView))
                        .show();
                break;
            case R.id.tv_addcar:
                builder = new CircleDialog.Builder(this);
                builder.setGravity(Gravity.BOTTOM)
                        .setWidth(1)
                        .setView(detachView(skuView))
                        .show();
                break;
            case R.id.tv_car:
                // CarActivity and NphCommentActivity are used without imports, so they live in
                // this same package.
                startActivity(new Intent(mActivity, CarActivity.class));
                break;
            case R.id.tv_comment_num:
                startActivity(new Intent(mActivity, NphCommentActivity.class)
                        .putExtra("productId", productId));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                // Lowers only while above 1, and switches to the ticket_reduces icon on reaching
                // 1: 2 becomes 1 with that icon, and at 1 a tap does nothing.
                if (productNum > 1) {
                    productNum--;
                    if (productNum == 1) {
                        ivReduce.setImageResource(R.mipmap.ticket_reduces);
                    } else {
                        ivReduce.setImageResource(R.mipmap.ticket_reduce);
                    }
                    tvBuyNumber.setText(productNum + "");
                }
                break;
            case R.id.iv_add:
                // Raises only below 99, so 98 becomes 99 and further taps are ignored. After any
                // increase the count is at least 2, so the regular minus icon is set.
                if (productNum < 99) {
                    productNum++;
                    ivReduce.setImageResource(R.mipmap.ticket_reduce);
                    tvBuyNumber.setText(productNum + "");
                }
                break;
            case R.id.sku_addcar:
                addCar();
                break;
            case R.id.sku_buy:
                Toast.makeText(mActivity, "买", Toast.LENGTH_LONG).show();
                break;
            case R.id.sku_close:
                builder.create().dismiss();
                break;
        }
    }

    /**
     * Removes the view from its current parent, if it has one, so it can be handed to a new
     * dialog.
     */
    private View detachView(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        return v;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    /**
     * Sends the detail request; userId falls back to "" when none is stored.
     */
    public void getNet() {
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("browseState", browseState);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));


        // Type 1 tells getDataSuccess to parse the reply as product detail.
        mvpPresenter.get("/userapp/agricultural/product/agriculturalProductInfo?json", map, 1);
    }

    /**
     * Runs only when the inherited toLogin check returns true. It sends the chosen quantity, spec
     * id and product as a type 2 request.
     */
    public void addCar() {
        if (toLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("productSkuNum", productNum + "");
            map.put("productSubId", productSubId + "");
            map.put("productId", productId);
            map.put("userId", (String) XPreferencesUtils.get("userId", ""));
            mvpPresenter.get("/app/shopping/shoppingCart/saveShoppingCart?json", map, 2);
        }
    }

    /**
     * Dispatches on the type given to mvpPresenter.get: 1 for product detail, 2 for the cart save.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Changed before parsing, so every later reload of this instance reports "0".
                browseState = "0";
                // The product object is read from the reply's agriculturalProductInfo field as a
                // JSON string and converted with Gson.
                NphProductDetailBean productDetailBean = GsonUtil.GsonToBean(response.optString("agriculturalProductInfo"), NphProductDetailBean.class);
                setTopView(productDetailBean);
                break;
            case 2:
                T.showShort(mActivity, "加入购物车成功");
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the product each time the screen comes to the foreground; this is also where the
        // first load happens, since initNet is empty.
        getNet();

    }

    /**
     * 分享回调
     */
    public UMShareListener mshareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("shareonStart", share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "成功了", Toast.LENGTH_LONG).show();
            Log.e("shareonResult", share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("shareononError", share_media.toString());
            Toast.makeText(mActivity, "失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("shareononCancel", share_media.toString());
            Toast.makeText(mActivity, "取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定 ButterKnife
        ButterKnife.bind(this);
    }
}
