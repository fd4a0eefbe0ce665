/*
 * Wraps one page of query rows together with the page number, page size and total counts a client
 * needs to request further pages.
 */
package com.jk.zs.crm.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rows with its paging figures.
 */
@Data
public class PageResponse<T> implements Serializable {

    private List<T> pageData;

    private PageInfo pageInfo;

    @Data
    public static class PageInfo implements Serializable {

        private long currentPage;

        private long pageSize;

        private long totalNumber;

        private long totalPage;
    }
}
