/*
 * Maps table t_res, a standalone table with no foreign keys. Each row pairs an int type code and a
 * content string with a string kept in the md5 column. Room reaches the private fields through the
 * accessors below.
 */
package com.cyvatro.scanner.data.database.entity;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_res")
@Keep
public class ResContentEntity {


    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id = 0;

    /**
     * The Java field name differs from its column name, so queries must refer to this value as
     * md5.
     */
    @ColumnInfo(name = "md5")
    private String imgBase64Md5;


    /**
     * Stays 0 unless a caller sets it before insert.
     */
    @ColumnInfo(name = "type")
    private int type = 0;

    @ColumnInfo(name = "content")
    private String content;

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getImgBase64Md5() {
        return imgBase64Md5;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setId(long id) {
        this.id = id;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setImgBase64Md5(String imgBase64Md5) {
        this.imgBase64Md5 = imgBase64Md5;
    }

    @Override
    public String toString() {
        return "ResContentEntity{" +
                "id=" + id +
                ", imgBase64Md5='" + imgBase64Md5 + '\'' +
                ", type=" + type +
                ", content='" + content + '\'' +
                '}';
    }
}
