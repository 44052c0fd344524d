/*
 * Gson-mapped beans describing ad configuration. ADDataBean is a record of one stored
 * configuration whose jsonData field keeps its payload as an unparsed string. Ad groups the
 * placements: a single splash and table entry, a template list and an untyped inner list. Each
 * SplashAndTableAd describes one position with a show count, an interval and its adList, and each
 * ListAd names a source and advertKey with a size and a sortNum that orders the list. AdManager
 * fetches a SplashAndTableAd by position key and passes that list to a loader.
 */
package com.template.jzzp.ad;

import com.google.gson.annotations.SerializedName;
import com.template.commonlibrary.base.BaseBean;

import java.util.List;

public class ADDataBean extends BaseBean {
    /**
     * The names given in SerializedName equal the field names, so these annotations change
     * nothing; the unannotated fields are mapped by their own names under Gson's default naming.
     */
    @SerializedName("createTime")
    private String createTime;
    private String updateTime;
    private String deleted;
    private String id;
    private String appId;
    private String advertName;
    private String appStoreId;
    @SerializedName("appStoreName")
    private String appStoreName;
    /**
     * Stored as raw text; nothing in this class parses it into the nested beans below.
     */
    @SerializedName("jsonData")
    private String jsonData;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAppStoreId() {
        return appStoreId;
    }

    public void setAppStoreId(String appStoreId) {
        this.appStoreId = appStoreId;
    }

    public String getAppStoreName() {
        return appStoreName;
    }

    public void setAppStoreName(String appStoreName) {
        this.appStoreName = appStoreName;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public String toString() {
        return "ADDataBean{" +
                "createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", deleted='" + deleted + '\'' +
                ", id='" + id + '\'' +
                ", appId='" + appId + '\'' +
                ", advertName='" + advertName + '\'' +
                ", appStoreId='" + appStoreId + '\'' +
                ", appStoreName='" + appStoreName + '\'' +
                ", jsonData='" + jsonData + '\'' +
                '}';
    }

    /**
     * Top-level grouping of placements, keyed in JSON as splash, table, template and inner.
     */
    public static class Ad extends BaseBean {

        @SerializedName("splash")
        private SplashAndTableAd splash;
        @SerializedName("table")
        private SplashAndTableAd table;
        @SerializedName("template")
        private List<SplashAndTableAd> template;
        /**
         * Declared as Object, so Gson fills it with its generic types (maps, lists, strings,
         * numbers) rather than beans.
         */
        @SerializedName("inner")
        private List<Object> inner;

        public SplashAndTableAd getSplash() {
            return splash;
        }

        public void setSplash(SplashAndTableAd splash) {
            this.splash = splash;
        }

        public SplashAndTableAd getTable() {
            return table;
        }

        public void setTable(SplashAndTableAd table) {
            this.table = table;
        }

        public List<SplashAndTableAd> getTemplate() {
            return template;
        }

        public void setTemplate(List<SplashAndTableAd> template) {
            this.template = template;
        }

        public List<Object> getInner() {
            return inner;
        }

        public void setInner(List<Object> inner) {
            this.inner = inner;
        }

        @Override
        public String toString() {
            return "Ad{" +
                    "splash=" + splash +
                    ", table=" + table +
                    ", template=" + template +
                    ", inner=" + inner +
                    '}';
        }

    }
    
    /**
     * Settings for one ad position; AdManager looks it up by position key and uses only its list.
     */
    public static class SplashAndTableAd extends BaseBean {
		/*展示数量*/
        @SerializedName("showNum")
        private int num;
        /**
         * Position key this entry belongs to; toString leaves it out.
         */
        @SerializedName("position")
        private String position;
		/*间隔时长*/
        @SerializedName("intervalTime")
        private long intervalTime;
        /**
         * The JSON key adList maps to the field named list, so a JSON object using the key list
         * would not fill it.
         */
        @SerializedName("adList")
        private List<ListAd> list;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public long getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(long intervalTime) {
            this.intervalTime = intervalTime;
        }

        public List<ListAd> getList() {
            return list;
        }

        public void setList(List<ListAd> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "SplashAndTableAd{" +
                    "num=" + num +
                    ", intervalTime='" + intervalTime + '\'' +
                    ", list=" + list +
                    '}';
        }
    }
    
    /**
     * One ad candidate within a position: the supplier key held in source, its advertKey, the
     * requested size and its sort order.
     */
    public static class ListAd extends BaseBean implements Comparable<ListAd> {
        /*排序*/
        @SerializedName("sortNum")
        private int sortNum;
        /*广告来源*/
        @SerializedName("supplierKey")
        private String source;
        @SerializedName("advertKey")
        private String advertKey;

        @SerializedName("height")
        private int height;
        @SerializedName("width")
        private int width;

        /**
         * Gson does not call this constructor; for a class with no no-argument constructor it
         * creates instances without running any constructor and sets the fields directly.
         */
        public ListAd(int sortNum, String source, String advertKey, int height, int width) {
            this.sortNum = sortNum;
            this.source = source;
            this.advertKey = advertKey;
            this.height = height;
            this.width = width;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAdvertKey() {
            return advertKey;
        }

        public void setAdvertKey(String advertKey) {
            this.advertKey = advertKey;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public int compareTo(ListAd ad) {
            if (ad == null) return 1;
            // Example: sortNum 3 against 1 gives 2, so after sorting the entry with sortNum 1
            // comes before the one with 3.
            return sortNum - ad.sortNum;
        }

        @Override
        public String toString() {
            return "SplashListAd{" +
                    "sortNum=" + sortNum +
                    ", source='" + source + '\'' +
                    ", advertKey='" + advertKey + '\'' +
                    ", height=" + height +
                    ", width=" + width +
                    '}';
        }
    }
}
