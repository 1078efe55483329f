/*
 * Maps table t_info, where each row belongs to one t_data row through p_id. The foreign key
 * cascades, so deleting a ScanDataEntity row also deletes every t_info row that points at it. Room
 * reads and writes the private fields through the getters and setters below, matching each field
 * to the column named in its ColumnInfo.
 */
package com.cyvatro.scanner.data.database.entity;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * 数据内容实体表
 */
@Entity(tableName = "t_info", foreignKeys = {@ForeignKey(entity = ScanDataEntity.class,parentColumns = "id",childColumns = "p_id",onDelete = ForeignKey.CASCADE)})
@Keep
public class DataContentEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id = 0;

    @ColumnInfo(name = "img_path")
    private String imgPath;

    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "time")
    private long time = 0;

    // Must equal the id of an existing t_data row, because the foreign key ties this column to
    // ScanDataEntity.id.
    @ColumnInfo(name = "p_id")
    private long parentId;

    public String getImgPath() {
        return imgPath;
    }

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "DataContentEntity{" +
                "id=" + id +
                ", imgPath='" + imgPath + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", parentId=" + parentId +
                '}';
    }
}
