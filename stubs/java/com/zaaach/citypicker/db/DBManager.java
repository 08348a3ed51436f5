// Replaces com.zaaach.citypicker.db.DBManager (customised city picker): the city list kept in SQLite.
package com.zaaach.citypicker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBManager extends SQLiteOpenHelper {
    private static final String TABLE = "city";

    public DBManager(Context context) {
        super(context, "citypicker.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (cityCode TEXT, cityName TEXT, pinYin TEXT, cityFirstWord TEXT, lng TEXT, lat TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(List<XCity> cities) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (XCity c : cities) {
                ContentValues v = new ContentValues();
                v.put("cityCode", c.getCityCode());
                v.put("cityName", c.getCityName());
                v.put("pinYin", c.getPinYin());
                v.put("cityFirstWord", c.getCityFirstWord());
                v.put("lng", c.getLng());
                v.put("lat", c.getLat());
                db.insert(TABLE, null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, null, null);
        db.close();
    }

    public List<XCity> getAllCities() {
        return query(null, null);
    }

    public List<XCity> searchCity(String keyword) {
        String like = "%" + keyword + "%";
        return query("cityName LIKE ? OR pinYin LIKE ?", new String[]{like, like});
    }

    private List<XCity> query(String where, String[] args) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.query(TABLE, null, where, args, null, null, "pinYin");
        List<XCity> list = new ArrayList<>();
        while (c.moveToNext()) {
            XCity city = new XCity();
            city.setCityCode(c.getString(0));
            city.setCityName(c.getString(1));
            city.setPinYin(c.getString(2));
            city.setCityFirstWord(c.getString(3));
            city.setLng(c.getString(4));
            city.setLat(c.getString(5));
            list.add(city);
        }
        c.close();
        db.close();
        return list;
    }
}
