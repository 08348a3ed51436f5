/*
 * Lets the user pick a city and hands it back to the calling activity as a result. A one-shot AMap
 * location fix fills the location label. A local city database feeds both the tag grid of all
 * cities and the keyword search list. A comma-separated history string in mCache feeds the
 * recent-city tags. Every selection path sets mCity and calls back(), which saves the city to
 * history, looks up its code and finishes with RESULT_OK. A dialog can also post a new city name
 * to the server, and the success callback for that only shows a toast.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.T;
import com.zaaach.citypicker.adapter.ResultListAdapter;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.db.XCity;
import com.zaaach.citypicker.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CityActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowHistory;
    @BindView(R.id.flowlayout_city)
    TagFlowLayout flowCity;

    /**
     * City names shown in the all-cities tag grid, kept in the same order as mAllCities so a tag
     * position maps straight back to a name.
     */
    List<String> flowList = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText searchBox;
    @BindView(R.id.iv_search_clear)
    ImageView clearBtn;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.listview_search_result)
    ListView mResultListView;
    private AMapLocationClient mLocationClient;

    ResultListAdapter mResultAdapter;
    private List<XCity> mAllCities = new ArrayList<>();
    /**
     * Filled in by back() from the first database match for the chosen city. When nothing matches,
     * it keeps whatever it held before, which starts as null.
     */
    String cityCode;
    private DBManager dbManager;
    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }
    TagAdapter cityAdapter,hisAdapter;
    /**
     * Single click handler for the header, the city field, the location label and the search clear
     * button.
     */
    @OnClick({R.id.iv_back,R.id.tv_city,R.id.tv_location,R.id.iv_search_clear})
    public void Onclick(View v){
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search_clear:
                // Clearing the text also fires afterTextChanged with an empty string, which hides
                // the same three views. Hiding them here as well keeps the result correct even
                // without that callback.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                break;
            case R.id.tv_city:
                showCityDialog();
                break;
            case R.id.tv_location:
                // Returns the city from the location fix. If no fix has succeeded and mCity is
                // still empty, back() returns early and nothing happens.
                back();
                break;
        }
    }

    AlertDialog dialog;
    /**
     * Builds and shows a dialog for typing a city name that is not in the list. The dialog stays
     * open with a toast when the field is empty; otherwise the name is posted and the dialog is
     * dismissed.
     */
    private void showCityDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_city, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_ok);
        final TextView city = (TextView) view.findViewById(R.id.et_name);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(city.getText().toString())){
                    T.showShort(mActivity,"请输入城市名");
                }else{
                    // Sends the name to the server only. It is not added to the local tag lists or
                    // history.
                    addCity(city.getText().toString());
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                }
            }
        });
        // Kept in the field so the OK handler, which runs later, can dismiss the same dialog
        // instance.
        dialog = new AlertDialog.Builder(mActivity).setView(view).show();

    }

    @Override
    public void initView() {
        tvTitle.setText("定位城市");
        // Order matters: the search views and adapter are wired first, then the location request
        // starts, then the tag grids and history are filled from the database and cache.
        initDatas();
        initLocation();//初始化定位

        setAdapter();

    }
    private List<String> hisList = new ArrayList<>();
    private void initDatas() {
        // Starts with no data; afterTextChanged swaps in the search results as the user types.
        mResultAdapter = new ResultListAdapter(this, null);
        //搜索框的文本变化实时监听
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke runs a fresh database search. An empty keyword hides the clear
                // button, the empty-state view and the result list.
                final String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    dbManager = new DBManager(CityActivity.this);
                    List<XCity> result = dbManager.searchCity(keyword);
                    // A null or empty result shows the empty-state view. Otherwise the adapter
                    // receives the matching cities.
                    if (result==null||result.size() == 0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter.changeData(result);
                    }

                }
            }
        });

        mResultListView.setAdapter(mResultAdapter);
        // A tapped search result becomes the chosen city and is returned at once.
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCity = mResultAdapter.getItem(position).getCityName();
               back();
            }
        });

        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
    }

    /**
     * Loads every city from the database into flowList, then attaches adapters and click listeners
     * for both tag grids.
     */
    private void setAdapter() {
        dbManager = new DBManager(this);
        mAllCities = dbManager.getAllCities();
        flowList.clear();
        for(int i=0;i<mAllCities.size();i++){
            flowList.add(mAllCities.get(i).getCityName());
        }
        // The history adapter wraps hisList itself, so getHistory can refill that list in place
        // and then notify.
        flowHistory.setAdapter(hisAdapter = new TagAdapter<String>(hisList){

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_city_select,parent,false);
                tv.setText(o);
                return tv;
            }
        });

        flowHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                mCity = hisList.get(position);
                back();
                // Sets mCity from the tapped history entry and returns it; the false return tells
                // the tag layout the click was not consumed.
                return false;
            }
        });
        // Runs after hisAdapter is assigned so its notify call takes effect. Called earlier, the
        // null check in getHistory would skip the refresh.
        getHistory();
        flowCity.setAdapter(cityAdapter = new TagAdapter<String>(flowList){

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_city_select,parent,false);
                tv.setText(o);
                return tv;
            }
        });

        flowCity.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                // Position indexes flowList, which mirrors the order of the database city list.
                mCity = flowList.get(position);
                back();
                return false;
            }
        });
    }
    /**
     * Posts the typed city name together with the current userId. getDataSuccess then shows a
     * toast saying the request was submitted.
     */
    public void addCity(String cityName){
        Map<String,String> map = new HashMap<>();
        map.put("areaName",cityName);
        map.put("userId",userId);
        mvpPresenter.post("/userapp/area/addCityInfoSettled?json",map);
    }


    /**
     * The city currently chosen, set by a location fix, a search result, or a history or city tag.
     * back() reads it.
     */
    String mCity;

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        option.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(option);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    //定位成功回调信息，设置相关消息
                    if(aMapLocation.getErrorCode() == 0){
                        mCity = aMapLocation.getCity();
                        String district = aMapLocation.getDistrict();
                        StringUtils.extractLocation(mCity, district);
                        aMapLocation.getCityCode();
                        tvLocation.setText(mCity);
                        tvLocation.setTextColor(ContextCompat.getColor(mActivity,R.color.theme_color));


                    } else {
                        tvLocation.setText("定位失败");
                        tvLocation.setTextColor(ContextCompat.getColor(mActivity,R.color.tv_gray));
                    }
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Prepends the city to the comma-separated cityHistory cache entry, so the newest entries come
     * first. Empty names are ignored.
     */
    public void save(String city) {
        if(TextUtils.isEmpty(city)) {
            return;
        }
        String history = mCache.getAsString("cityHistory");

        StringBuilder builder = new StringBuilder(city);

        if(!TextUtils.isEmpty(history)) {
            builder.append("," + history);

            // Wrapping both strings in commas matches whole entries only. For example, with
            // history "Beijing,Shanghai", saving "Shanghai" finds ",Shanghai," and stores nothing,
            // while saving "Wuhan" stores "Wuhan,Beijing,Shanghai".
            if(!TextUtils.isEmpty(city) && !("," + history + ",").contains("," + city + ",")){
                mCache.put("cityHistory", builder.toString());
            }

        } else {
            mCache.put("cityHistory", city);
        }
        // Rebuilds hisList from the cache so the history tags reflect the save.
        getHistory();
    }

    /**
     * 获取搜索历史城市
     *
     */
    public void getHistory() {
        // Refills hisList in place from the cache, since the history adapter holds this same list.
        hisList.clear();
        String history = mCache.getAsString("cityHistory");
        if(!TextUtils.isEmpty(history)) {
            String[] his = history.split(",");
            int sizeLength;
            // At most nine entries are shown. A history of 12 names yields its first 9, which are
            // the most recent because save() prepends.
            if (his.length>9){
                sizeLength=9;
            }else{
                sizeLength = his.length;
            }
            for (int i=0;i<sizeLength;i++){
                hisList.add(his[i]);
            }
        }
        if(hisAdapter != null){
            hisAdapter.notifyDataChanged();
        }
    }
    /**
     * Does nothing when no city has been chosen. Otherwise it records the city in history and
     * returns "city" and "cityCode" with RESULT_OK before closing.
     */
    private void back() {
        if (TextUtils.isEmpty(mCity)) {
            return;
        }
        save(mCity);
        Intent data = new Intent();
        DBManager dbManager = new DBManager(this);
        // The city code is taken from the first database row whose name matches the search for
        // mCity.
        List<XCity> result = dbManager.searchCity(mCity);
        if (result.size()>0){
            cityCode = result.get(0).getCityCode();
        }
        data.putExtra("city",mCity);
        data.putExtra("cityCode",cityCode);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        T.showShort(mActivity,"申请已提交");
    }

    @Override
    public void getDataFail(String msg, int type) {

    }
}
