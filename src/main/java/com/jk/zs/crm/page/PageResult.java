/*
 * Generic page wrapper: total record count plus the current page's rows.
 */
package com.jk.zs.crm.page;

import java.util.List;

import lombok.Data;

@Data
public class PageResult<T> {

    /**
     * 总记录数
     */
    private long totalElement;

    /**
     * 列表数据
     */
    private List<T> pageData;

}
