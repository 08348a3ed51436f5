/*
 * Holds either server fields or a local drawable id. The three-argument constructor fills img,
 * typeName and typeId and leaves icon null; the empty constructor leaves both ints at 0 for
 * reflective filling.
 */
package com.elriza.gofarm.Bean;

/**
 * 分类：服务器给出 typeId、typeName、icon；本地分类用 img 图片资源
 */
public class HomeFarmTypeListBean {

    private int typeId;
    private String typeName;
    private String icon;
    private int img;

    public HomeFarmTypeListBean() {
    }

    public HomeFarmTypeListBean(int img, String typeName, int typeId) {
        this.img = img;
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIcon() {
        return icon;
    }

    public int getImg() {
        return img;
    }
}
