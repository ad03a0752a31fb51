/*
 * Holds a brief record of the previous trip as seven strings: ELNG, BLAT, ELAT, BLNG, type, title
 * and content. Each is read and written through a plain getter and setter with no checks.
 */
package com.lorrirex.renaultiov.model.bean;

/**
 * 功能：上个行程简单信息
 */

public class LastKMBean {

    private String ELNG;
    private String BLAT;
    private String ELAT;
    private String BLNG;
    private String type;
    private String title;
    private String content;

    /**
     * These values stay strings, so any parsing to numbers is left to callers, which see null
     * until a setter runs.
     */
    public String getELNG() {
        return ELNG;
    }

    public void setELNG(String ELNG) {
        this.ELNG = ELNG;
    }

    public String getBLAT() {
        return BLAT;
    }

    public void setBLAT(String BLAT) {
        this.BLAT = BLAT;
    }

    public String getELAT() {
        return ELAT;
    }

    public void setELAT(String ELAT) {
        this.ELAT = ELAT;
    }

    public String getBLNG() {
        return BLNG;
    }

    public void setBLNG(String BLNG) {
        this.BLNG = BLNG;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Prints the fields in declaration order, with null values shown as null.
     */
    @Override
    public String toString() {
        return "LastKMBean{" +
                "ELNG='" + ELNG + '\'' +
                ", BLAT='" + BLAT + '\'' +
                ", ELAT='" + ELAT + '\'' +
                ", BLNG='" + BLNG + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
