/*
 * Holds one translation language as a plain bean, with a getter and setter for each field. The
 * constructor sets the six data fields and leaves out only isSelected, so each new instance starts
 * unselected until setSelected is called.
 */
package com.cyvatro.scanner.data.model;

import androidx.annotation.Keep;

/**
 * A translation language as the translation server lists it (Gson): its code, display name, the
 * pinyin used to sort and group the list, and its flag image. isSelected marks the chosen one in
 * the picker.
 */
@Keep
public class Language {

    private String language;
    private String name;
    private String firstPinYin;
    private String secondPinYin;
    private String fullPinYin;
    private String icon;
    private boolean isSelected;

    /**
     * Argument order matters here: the three pinyin strings have the same type and sit side by
     * side, so passing them in the wrong order still compiles.
     */
    public Language(String language, String name, String firstPinYin, String secondPinYin,
                    String fullPinYin, String icon) {
        this.language = language;
        this.name = name;
        this.firstPinYin = firstPinYin;
        this.secondPinYin = secondPinYin;
        this.fullPinYin = fullPinYin;
        this.icon = icon;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getSecondPinYin() {
        return secondPinYin;
    }

    public void setSecondPinYin(String secondPinYin) {
        this.secondPinYin = secondPinYin;
    }

    public String getFullPinYin() {
        return fullPinYin;
    }

    public void setFullPinYin(String fullPinYin) {
        this.fullPinYin = fullPinYin;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "Language{language='" + language + "', name='" + name + "', firstPinYin='" + firstPinYin
                + "', fullPinYin='" + fullPinYin + "', icon='" + icon + "', isSelected=" + isSelected + '}';
    }
}
