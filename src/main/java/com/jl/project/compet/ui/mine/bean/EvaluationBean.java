package com.jl.project.compet.ui.mine.bean;

/**
 * One product row of the evaluation screen: what is shown (Head, Name, Unit) and what the
 * user enters (Content, Score 3/2/1, Image as ";"-joined uploaded URLs) for product pId.
 */
public class EvaluationBean {

    private String pId;
    private String Head;
    private String Name;
    private String Unit;
    private String Content;
    private int Score;
    private String Image;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String Head) {
        this.Head = Head;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
