/*
 * Plain holder for a remark, a picture string, an integer score and a product ID; unlike the
 * response classes it extends nothing and has no Gson helper, and each field stays null or 0 until
 * its setter is called.
 */
package com.jl.project.compet.ui.mine.bean;

public class EvaluationUploadBean {
    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String PICs;
    private int Score;
    private String ProductID;

    public String getPICs() {
        return PICs;
    }

    public void setPICs(String PICs) {
        this.PICs = PICs;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }
}
