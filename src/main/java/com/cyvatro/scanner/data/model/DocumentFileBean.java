package com.cyvatro.scanner.data.model;

import com.cyvatro.scanner.data.database.entity.ScanDataWithCount;

/**
 * One document in the document list: the stored document with its page count, and the list's
 * state for it (selected, shown as a search result, grid or list layout).
 */
public class DocumentFileBean {

    private ScanDataWithCount entity;

    public boolean isSelected;

    /** Shown in the search results, where it cannot be selected. */
    public boolean isSearchState;

    /** Shown in the grid layout instead of the list layout. */
    public boolean isGridModel;

    public DocumentFileBean(ScanDataWithCount entity, boolean isSelected) {
        this.entity = entity;
        this.isSelected = isSelected;
    }

    public ScanDataWithCount getEntity() {
        return entity;
    }

    public void setEntity(ScanDataWithCount entity) {
        this.entity = entity;
    }

    public boolean isGridModel() {
        return isGridModel;
    }

    /** The grid layout shows documents as folders. */
    public boolean isFolder() {
        return isGridModel;
    }
}
