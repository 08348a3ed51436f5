/*
 * Carries one home-screen response: a status code and message, plus seven lists of entries. The
 * lists hold category tiles, four content blocks, banners and recommended goods. Each list starts
 * empty, so a block that was never set reads as an empty list rather than null, unless a setter
 * has stored null. Getters hand back the stored list itself, so changes a caller makes to it show
 * up in this object. The banner type and the four content types share the same five advert fields;
 * ClassifyBean adds category fields, and Bottom describes one goods item.
 */
package com.elriza.gofarm.Bean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentBean {
    /**
     * Status code is kept as text; nothing in this class checks or interprets its value.
     */
    private String code;
    private String msg;
    /**
     * Each list field from here down gets an empty ArrayList at construction, so it stays non-null
     * until a setter replaces it.
     */
    private List<ClassifyBean> classify = new ArrayList<>();
    private List<Content1Bean> content1 = new ArrayList<>();
    private List<Content2Bean> content2 = new ArrayList<>();
    private List<Content3Bean> content3 = new ArrayList<>();
    private List<Content4Bean> content4 = new ArrayList<>();
    private List<BannerBean> banner = new ArrayList<>();
    /**
     * Recommended goods use the Bottom type rather than an advert type, so each item carries a
     * price and counters instead of a link.
     */
    private List<Bottom> recommendGoods = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * object.
     */
    public List<ClassifyBean> getClassify() {
        return classify;
    }

    /**
     * Replaces the list outright; passing null drops the empty default, and later getClassify
     * calls then return null.
     */
    public void setClassify(List<ClassifyBean> classify) {
        this.classify = classify;
    }

    public List<Content1Bean> getContent1() {
        return content1;
    }

    public void setContent1(List<Content1Bean> content1) {
        this.content1 = content1;
    }

    public List<Content2Bean> getContent2() {
        return content2;
    }

    public void setContent2(List<Content2Bean> content2) {
        this.content2 = content2;
    }

    public List<Content3Bean> getContent3() {
        return content3;
    }

    public void setContent3(List<Content3Bean> content3) {
        this.content3 = content3;
    }

    public List<Content4Bean> getContent4() {
        return content4;
    }

    public void setContent4(List<Content4Bean> content4) {
        this.content4 = content4;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<Bottom> getRecommendGoods() {
        return recommendGoods;
    }

    /**
     * Same rule as the other list setters: the given list is stored as is, and null replaces the
     * empty default.
     */
    public void setRecommendGoods(List<Bottom> recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    /**
     * One banner entry with plain storage and no validation; advertType and advertId read 0 and
     * the strings read null until set.
     */
    public static class BannerBean {

        /**
         * Image reference as text, stored and returned unchanged.
         */
        private String advertImage;
        private int advertType;
        private String link;
        private String advertTitle;
        private int advertId;

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public int getAdvertType() {
            return advertType;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }
    }

    /**
     * Same five advert fields as BannerBean, held as a separate element type for the content4
     * list.
     */
    public static class Content4Bean {

        private String advertImage;
        private int advertType;
        private String link;
        private String advertTitle;
        private int advertId;

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public int getAdvertType() {
            return advertType;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }
    }

    /**
     * Same five advert fields as BannerBean, held as a separate element type for the content3
     * list.
     */
    public static class Content3Bean {

        private String advertImage;
        private int advertType;
        private String link;
        private String advertTitle;
        private int advertId;

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public int getAdvertType() {
            return advertType;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }
    }

    /**
     * Same five advert fields as BannerBean, held as a separate element type for the content2
     * list.
     */
    public static class Content2Bean {

        private String advertImage;
        private int advertType;
        private String link;
        private String advertTitle;
        private int advertId;

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public int getAdvertType() {
            return advertType;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }
    }

    /**
     * Same five advert fields as BannerBean, held as a separate element type for the content1
     * list.
     */
    public static class Content1Bean {

        private String advertImage;
        private int advertType;
        private String link;
        private String advertTitle;
        private int advertId;

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public int getAdvertType() {
            return advertType;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }
    }

    /**
     * Category tile entry: the five advert fields plus typeId, icon and typeName.
     */
    public static class ClassifyBean {

        private String advertImage;
        private int advertType;
        private String link;
        /**
         * Category id is held as text, unlike advertId, which is an int.
         */
        private String typeId;
        private String icon;
        private String advertTitle;
        private String typeName;
        private int advertId;

        /**
         * Sets only the three category fields, so advertImage, link and advertTitle stay null and
         * advertType and advertId stay 0. Declaring this constructor removes the implicit
         * no-argument one, so every instance needs all three values. For example, new
         * ClassifyBean(icon, "Fruit", "3") gives typeName "Fruit" and typeId "3".
         */
        public ClassifyBean(String icon, String typeName, String typeId) {
            this.typeName=typeName;
            this.typeId=typeId;
            this.icon=icon;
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

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public int getAdvertType() {
            return advertType;
        }

        public void setAdvertType(int advertType) {
            this.advertType = advertType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }
    }

    /**
     * One recommended goods item: id, browse and pay counters, image, name and price.
     */
    public static class Bottom {

        private int goodsId;
        /**
         * Counters are ints that read 0 until set; no range check is applied.
         */
        private int browseNum;
        private int payNum;
        private String goodsHomeImg;
        private String goodsName;
        /**
         * Price is a double; nothing here rounds it or attaches a currency, and the getter returns
         * it as stored.
         */
        private double currentPrice;
        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }
        public int getPayNum() {
            return payNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }
        public String getGoodsHomeImg() {
            return goodsHomeImg;
        }

        public void setGoodsHomeImg(String goodsHomeImg) {
            this.goodsHomeImg = goodsHomeImg;
        }
        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }
    }
}
