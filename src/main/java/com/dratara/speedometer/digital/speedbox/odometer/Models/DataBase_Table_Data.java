package com.dratara.speedometer.digital.speedbox.odometer.Models;

/**
 * One saved trip, a row of the "data" table in the "Histroy" database, with whether the row is
 * checked for deletion. The checked state is kept as the string "true" or "false".
 */
public class DataBase_Table_Data {

    private int id;
    private String maxSpeed;
    private String duaration;
    private String date;
    private String startTime;
    private String endTime;
    /**
     * Kept as text: "true" or "false" from the constructor, or whatever setCheckBox_state is
     * given.
     */
    private String checkBox_state;

    public DataBase_Table_Data(int id, String maxSpeed, String duaration, String date, String startTime,
                               String endTime, boolean checkBox_state) {
        this.id = id;
        this.maxSpeed = maxSpeed;
        this.duaration = duaration;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.checkBox_state = String.valueOf(checkBox_state);
    }

    public int getId() {
        return id;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getDuaration() {
        return duaration;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isCheckBox_state() {
        // Case-sensitive. Null, "TRUE" or any other text reads as unchecked.
        return "true".equals(checkBox_state);
    }

    public String getCheckBox_state() {
        return checkBox_state;
    }

    public void setCheckBox_state(String checkBox_state) {
        this.checkBox_state = checkBox_state;
    }
}
