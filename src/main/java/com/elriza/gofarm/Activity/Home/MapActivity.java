/*
 * Shows one place, passed in the "longitude", "latitude" and "address" intent extras, as a marker
 * on an AMap map, along with the user's own location, and offers navigation there in the AMap or
 * Baidu Map app. onCreate reads the extras, sets the title, sets up the map and then calls
 * getCountry, which adds the marker and registers the click listeners only when both coordinates
 * are present. Tapping the marker stores its position and title in myLatLng and addres, and
 * rendering its info window stores mapTitle. Tapping the info window opens a chooser that builds
 * an app link from these fields. The lifecycle overrides pass each event on to the MapView.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.R;

import java.net.URISyntaxException;

//定位界面
public class MapActivity extends FragmentActivity implements View.OnClickListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter {

    AMap aMap;
    MapView mMapView = null;
    Marker marker;
    LatLng myLatLng;
    /**
     * address comes from the intent, addres holds the title of the last tapped marker, and
     * mapTitle holds the title of the last rendered info window.
     */
    String address, longitude, latitude, addres, mapTitle;
    ImageView ivBack;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview);
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        address = getIntent().getStringExtra("address");
        mMapView = (MapView) findViewById(R.id.id_map_view);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(address);
        // The MapView gets the saved state before getMap is called below.
        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);
            // Shows the user's own location and the location button in addition to the destination
            // marker.
            myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }
        getCountry();
    }


    public void getCountry() {
        // If either coordinate is missing, no marker or listener is added, so the chooser can
        // never open. Text that is not a number makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            // LatLng takes latitude first, even though the extras are read longitude first.
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            CameraUpdate mUpdata = CameraUpdateFactory.changeLatLng(latLng);
            aMap.moveCamera(mUpdata);
            MarkerOptions ooA = new MarkerOptions();
            ooA.position(latLng);
            // For address "A", longitude "120.1" and latitude "30.2", the snippet reads
            // "A:120.1,30.2".
            ooA.title(address).snippet(address + ":" + longitude + "," + latitude);
            ooA.draggable(false);
            ooA.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.marker_icon)));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            ooA.setFlat(true);
            marker = aMap.addMarker(ooA);
            // Filling these fields from the new marker lets navigation work before the marker has
            // ever been tapped.
            myLatLng = marker.getPosition();
            addres = marker.getTitle();
            marker.showInfoWindow();
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(markerClickListener);
            aMap.setOnInfoWindowClickListener(listener);
            aMap.setInfoWindowAdapter(this);
        }
    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            myLatLng = marker.getPosition();
            addres = marker.getTitle();
            marker.showInfoWindow();
            // Returning false lets the map also run its default marker handling.
            return false;
        }
    };
    AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {

        @Override
        public void onInfoWindowClick(Marker marker) {
            // Item 0 is AMap and item 1 is Baidu; onItemClick checks the same indexes.
            String[] items = new String[]{"使用高德地图导航", "使用百度地图导航"};
            new CircleDialog.Builder(MapActivity.this)
                    .setTitle("选择导航地图")
                    .setDialogWidth(0.90f)
                    .setItems(items, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                // AMap checks that its app is installed before building the
                                // intent, while openBaiduMap builds its intent first and checks
                                // afterwards.
                                if (isInstallByread("com.autonavi.minimap")) {
                                    Log.e("dd", "yes");
                                    openGaoDeMap();
                                } else {
                                    Toast.makeText(MapActivity.this,
                                            "抱歉，你手机还没装高德地图", Toast.LENGTH_SHORT).show();
                                }
                            } else if (position == 1) {
                                openBaiduMap();
                            }
                        }
                    })
                    .setItemsColor(Color.BLUE)
                    .setNegative("取消", null)
                    .show();
        }
    };

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning a whole view here means the map uses this layout, so getInfoContents returning
        // null has no effect while this returns a view.
        View infoWindow = getLayoutInflater().inflate(
                R.layout.item_map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    public void render(Marker marker, View view) {
        // Both navigation methods read mapTitle from here, so it holds whichever marker was
        // rendered last.
        mapTitle = marker.getTitle();
        TextView title = (TextView) view.findViewById(R.id.map_info_title);
        title.setText(mapTitle);
    }

    /**
     * 手机是否安装了相关地图应用
     */
    private boolean isInstallByread(String packageName) {
        // An app counts as installed if the package manager can find its package.
        try {
            // Flags of 0 ask only whether the package exists; NameNotFoundException means it is
            // not installed.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 使用高德导航
     */
    private void openGaoDeMap() {
        try {
            // Intent.getIntent parses the whole link. A URISyntaxException is only printed, and
            // nothing opens.
            Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication="
                    + "" + "&poiname=" + Uri.encode(mapTitle)
                    + "&lat=" + myLatLng.latitude + "&lon="
                    + myLatLng.longitude + "&dev=0");
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用百度地图导航
     */
    private void openBaiduMap() {
        Intent intent = new Intent();
        // The location is given as latitude then longitude; the title and content are URI-encoded.
        intent.setData(Uri.parse("baidumap://map/marker?location="
                + myLatLng.latitude + "," + myLatLng.longitude
                + "&title=" + Uri.encode(mapTitle)
                + "&content=" + Uri.encode(addres)
                + "&traffic=on"));
        if (isInstallByread("com.baidu.BaiduMap")) {
            startActivity(intent);
            Log.e("GasStation", "百度地图客户端已经安装");
        } else {
            Toast.makeText(this, "抱歉，你手机还没装百度地图", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // marker stays null when no coordinates were passed, so a map tap then does nothing.
        if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;


        }
    }
}
