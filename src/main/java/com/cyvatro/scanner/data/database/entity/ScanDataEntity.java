/*
 * Maps table t_data, the parent rows that t_info entries reference through p_id. Besides plain
 * column accessors, it records the paths of exported PDF and Excel files. Its check methods treat
 * a recorded path as valid only while the file still exists on disk. The clean methods blank those
 * paths so that a later export can be recorded again.
 */
package com.cyvatro.scanner.data.database.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.File;

/**
 * 数据实体表
 */
@Entity(tableName = "t_data")
@Keep
public class ScanDataEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id = 0;

    @ColumnInfo(name = "img_path")
    private String imgPath;

    @ColumnInfo(name = "topic")
    private String topic;

    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "time")
    private long time = 0;

    /**
     * Starts as an empty string rather than null, so a fresh row stores "" in pdf_path until an
     * export sets a path; excelPath below follows the same rule.
     */
    @ColumnInfo(name = "pdf_path")
    private String pdfPath = "";

    @ColumnInfo(name = "excel_path")
    private String excelPath = "";

    @ColumnInfo(name = "type")
    private int type=0;

    /**
     * Kept apart from time in the m_time column; nothing here updates it automatically, so callers
     * must set it.
     */
    @ColumnInfo(name = "m_time")
    private long modifyTime=0;

    /**
     * Returns true when the path is null, empty, or names a file that no longer exists. A stale
     * path whose file was deleted therefore still counts as not created.
     */
    public boolean isPdfNotCreate(){
        return TextUtils.isEmpty(pdfPath)||!new File(pdfPath).exists();
    }

    /**
     * Resets only a non-empty path to ""; a null path stays null, which isPdfNotCreate still
     * reports as not created.
     */
    public void cleanPdfPath(){
        if(!TextUtils.isEmpty(pdfPath)){
            pdfPath="";
        }
    }

    /**
     * Applies the same rule as isPdfNotCreate to excelPath: null, empty, or a missing file all
     * return true.
     */
    public boolean isExcelNotCreate(){
        return TextUtils.isEmpty(excelPath)||!new File(excelPath).exists();
    }

    /**
     * Mirrors cleanPdfPath: a null path stays null and any non-empty path becomes "".
     */
    public void cleanExcelPath(){
        if(!TextUtils.isEmpty(excelPath)){
            excelPath="";
        }
    }

    public String getTopic() {
        return topic;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getExcelPath() {
        return excelPath;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public int getType() {
        return type;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setExcelPath(String excelPath) {
        this.excelPath = excelPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        return "ScanDataEntity{" +
                "id=" + id +
                ", imgPath='" + imgPath + '\'' +
                ", topic='" + topic + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", pdfPath='" + pdfPath + '\'' +
                ", excelPath='" + excelPath + '\'' +
                ", type=" + type +
                ", modifyTime=" + modifyTime +
                '}';
    }
}
