/*
 * Mutable filter state for a tour search: sex and other codes, a date range, a city, and UI
 * selection indexes and flags. Every setter stores its argument directly, null included, and
 * nothing checks the dates against each other. The code strings start empty rather than null, so
 * they can be read before any selection is made.
 */
package com.lib.config.ui.bean.find;

import java.util.Date;

public class TourFilterBean {

    private String sexCode = "";
    private String smCode = "";
    /**
     * The date range and cityName start as null until set.
     */
    private Date startDate;
    private Date endDate;
    private String cityName;
    private String cityCode = "";
    /**
     * The selection flags start false and the int indexes start at 0 until the UI writes them.
     */
    private boolean isSelectedCityNearby = false;

    private int sexSelected;
    private int smSelected;

    private boolean isSelectedRecently = false;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getSexCode() {
        return sexCode;
    }

    public int getSexSelected() {
        return sexSelected;
    }

    public String getSmCode() {
        return smCode;
    }

    public int getSmSelected() {
        return smSelected;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isSelectedCityNearby() {
        return isSelectedCityNearby;
    }

    public boolean isSelectedRecently() {
        return isSelectedRecently;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setSelectedCityNearby(boolean selectedCityNearby) {
        isSelectedCityNearby = selectedCityNearby;
    }

    public void setSelectedRecently(boolean selectedRecently) {
        isSelectedRecently = selectedRecently;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public void setSexSelected(int sexSelected) {
        this.sexSelected = sexSelected;
    }

    public void setSmCode(String smCode) {
        this.smCode = smCode;
    }

    public void setSmSelected(int smSelected) {
        this.smSelected = smSelected;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
