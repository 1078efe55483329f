/*
 * Holds one piece of recognition output: an immutable type code and content string, plus a public
 * selection flag that starts as true and can be changed freely.
 */
package com.cyvatro.scanner.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 识别结果封装
 */
public class RecognitionItemData {

    /**
     * The two type codes for the constructor; nothing checks that a given type is one of them.
     */
    public static final int TYPE_TEXT=0;
    public static final int TYPE_NEW_LINE=1;

    private final int type;
    private final String content;
    //是否对号选中
    public boolean isSelect=true;

    public RecognitionItemData(int type, String content) {
        this.type = type;
        this.content = content;
    }


    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    @NonNull
    public String toString() {
        return "RecognitionItemData{" +
                "type=" + type +
                ", content='" + content + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecognitionItemData that = (RecognitionItemData) o;
        // Equality includes the mutable isSelect flag, so toggling it changes both equals and
        // hashCode. An item changed while it sits in a HashSet, or serves as a HashMap key, can no
        // longer be found there.
        return type == that.type && isSelect == that.isSelect && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, content, isSelect);
    }
}
