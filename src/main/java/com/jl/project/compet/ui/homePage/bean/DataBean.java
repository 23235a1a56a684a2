package com.jl.project.compet.ui.homePage.bean;

/**
 * One shortcut tile of the home page grid: a drawable resource id and its name.
 */
public class DataBean {

    private Integer Image;
    private String Name;

    public Integer getImage() {
        return Image;
    }

    public void setImage(Integer Image) {
        this.Image = Image;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
