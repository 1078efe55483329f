/*
 * Holds the result of a table recognition call as plain public fields: a table count, a log id, an
 * error code and message, and one entry per table. Each table entry carries its outline points and
 * its header, body and footer cells. Body cells add row and column spans plus word pieces, each
 * with its own polygon points. Every type overrides toString so a whole result can be logged as
 * one string, with nested lists printed through Arrays.toString and absent lists shown as null.
 * @Keep stops the shrinker from removing or renaming the annotated classes.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * 表格识别返回类
 */
@Keep
public class TableResultResponse {

    /**
     * Stored as received; nothing here checks it against the size of tables_result.
     */
    public int table_num;
    public long log_id;
    /**
     * Stays 0 when never assigned; no code here interprets its values.
     */
    public int error_code;
    public String error_msg;
    public List<TablesResultDTO> tables_result;

    @Keep
    public static class TablesResultDTO {

        /**
         * Outline points of the table; their number is neither fixed nor checked here.
         */
        public List<TableLocationDTO> table_location;
        public List<HeaderDTO> header;
        public List<BodyDTO> body;
        /**
         * Footer cells reuse HeaderDTO, so they have the same words-plus-points shape as header
         * cells.
         */
        public List<HeaderDTO> footer;

        @NonNull
        @Override
        public String toString() {
            // Each list goes through toArray and Arrays.toString, so two elements print as "[a,
            // b]", an empty list as "[]", and a null list as the word null.
            String result = "TablesResultDTO{" +
                    "table_location=" + (table_location != null ?
                    Arrays.toString(table_location.toArray()) : "null") +
                    ", header=" + (header != null ?
                    Arrays.toString(header.toArray()) : "null") +
                    ", body=" + (body != null ?
                    Arrays.toString(body.toArray()) : "null") +
                    ", footer=" + (footer != null ?
                    Arrays.toString(footer.toArray()) : "null") +
                    '}';
            return result;
        }

        @Keep
        public static class TableLocationDTO {

            public int x;
            public int y;

            @NonNull
            @Override
            public String toString() {
                // With x=3 and y=4 this gives TableLocationDTO{x=3, y=4}; the other point classes
                // print the same way under their own names.
                return "TableLocationDTO{" +
                        "x=" + x +
                        ", y=" + y +
                        '}';
            }
        }

        @Keep
        public static class HeaderDTO {

            public String words;
            public List<LocationDTO> location;

            public static class LocationDTO {

                public int x;
                public int y;

                @NonNull
                @Override
                public String toString() {
                    return "LocationDTO{" +
                            "x=" + x +
                            ", y=" + y +
                            '}';
                }
            }

            @NonNull
            @Override
            public String toString() {
                // words sits inside single quotes, so a null words prints as 'null' rather than
                // being left out.
                return "HeaderDTO{" +
                        "location=" + (location != null ?
                        Arrays.toString(location.toArray()) : "null") +
                        ", words='" + words + '\'' +
                        '}';
            }
        }

        @Keep
        public static class BodyDTO {

            public String words;
            /**
             * Row and column span of the cell, kept as received with no check that a start is at
             * most its end.
             */
            public int col_start;
            public int row_start;
            public int row_end;
            public int col_end;
            public List<CellLocationDTO> cell_location;
            /**
             * Held apart from words: each piece carries its own word and polygon points.
             */
            public List<ContentsDTO> contents;

            @NonNull
            @Override
            public String toString() {
                // Example: col_start=0, row_start=1, row_end=1, col_end=2, words "A" and both
                // lists null give BodyDTO{cell_location=null, col_start=0, row_start=1, row_end=1,
                // col_end=2, words='A', contents=null}.
                return "BodyDTO{" +
                        "cell_location=" + (cell_location != null ?
                        Arrays.toString(cell_location.toArray()) : "null") +
                        ", col_start=" + col_start +
                        ", row_start=" + row_start +
                        ", row_end=" + row_end +
                        ", col_end=" + col_end +
                        ", words='" + words + '\'' +
                        ", contents=" + (contents != null ?
                        Arrays.toString(contents.toArray()) : "null") +
                        '}';
            }

            @Keep
            public static class CellLocationDTO {

                public int x;
                public int y;

                @NonNull
                @Override
                public String toString() {
                    return "CellLocationDTO{" +
                            "x=" + x +
                            ", y=" + y +
                            '}';
                }
            }

            @Keep
            public static class ContentsDTO {

                public String word;
                public List<PolyLocationDTO> poly_location;

                public static class PolyLocationDTO {

                    public int x;
                    public int y;

                    @NonNull
                    @Override
                    public String toString() {
                        return "PolyLocationDTO{" +
                                "x=" + x +
                                ", y=" + y +
                                '}';
                    }
                }

                @NonNull
                @Override
                public String toString() {
                    return "ContentsDTO{" +
                            "poly_location=" + (poly_location != null ?
                            Arrays.toString(poly_location.toArray()) : "null") +
                            ", word='" + word + '\'' +
                            '}';
                }
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Tables print first; a null tables_result prints as null while table_num still shows its
        // own value.
        return "TableResultResponse{" +
                "tables_result=" + (tables_result != null ?
                Arrays.toString(tables_result.toArray()) : "null") +
                ", table_num=" + table_num +
                ", log_id=" + log_id +
                ", error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }
}
