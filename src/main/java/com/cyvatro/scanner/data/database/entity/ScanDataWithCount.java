/*
 * Holds one row of a Room query that combines t_data columns with a count. It is not an entity, so
 * Room fills it by matching each ColumnInfo name against the names of the query's result columns.
 * A field with no matching result column keeps its initial value.
 */
package com.cyvatro.scanner.data.database.entity;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;

@Keep
public class ScanDataWithCount {

    @ColumnInfo(name = "id")
    private long id = 0;

    @ColumnInfo(name = "img_path")
    private String imgPath;

    @ColumnInfo(name = "topic")
    private String topic;

    @ColumnInfo(name = "time")
    private long time = 0;

    /**
     * Read from m_time, the same column that ScanDataEntity stores as modifyTime.
     */
    @ColumnInfo(name = "m_time")
    private long modifyTime = 0;

    @ColumnInfo(name = "type")
    private int type = 0;

    /**
     * Room fills this field only if the query returns a column literally named count(td.id). The
     * query must therefore count through the alias td and leave that column unaliased; renaming
     * either side leaves count at 0.
     */
    @ColumnInfo(name = "count(td.id)")
    private int count = 0;

    public int getCount() {
        return count;
    }

    public String getTopic() {
        return topic;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public String getImgPath() {
        return imgPath;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        return "ScanDataWithCount{" +
                "id=" + id +
                ", imgPath='" + imgPath + '\'' +
                ", topic='" + topic + '\'' +
                ", time=" + time +
                ", modifyTime=" + modifyTime +
                ", type=" + type +
                ", count=" + count +
                '}';
    }
}
