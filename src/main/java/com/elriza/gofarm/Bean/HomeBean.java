/*
 * Tree-shaped display entry: an image resource id, a label, and child entries of the same type.
 */
package com.elriza.gofarm.Bean;

import com.elriza.gofarm.R;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    public int img = R.mipmap.icon_start_app;
    public String name = "名字";
    public List<HomeBean> list = new ArrayList<>();
}
