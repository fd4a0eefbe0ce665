/*
 * Builds PageResult objects from MyBatis-Plus IPage results, from a PageResponse, or from a
 * caller-supplied total and list. It also splits a lookup by ids into batches. No state is kept;
 * every method is static.
 */
package com.jk.zs.crm.page;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.PageResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class PageUtil {

    /**
     * Returns null for a null page rather than an empty result, so callers must check.
     */
    public static <T> PageResult<T> getPageResponse(IPage<T> page) {
        if (page == null) return null;

        return convertToPageResponse(page);
    }

    /**
     * The total is passed in, not computed from records, so it may exceed the list size for a
     * paged slice.
     */
    public static <T> PageResult<T> buildPageResult(Long total, List<T> records) {
        PageResult<T> response = new PageResult<>();
        response.setPageData(records);
        response.setTotalElement(total);

        return response;
    }

    private static <T> PageResult<T> convertToPageResponse(IPage<T> page) {
        PageResult<T> response = new PageResult<>();
        response.setPageData(page.getRecords());
        response.setTotalElement(page.getTotal());
        return response;
    }

    /**
     * Wraps a fresh Page on which no query has run, so records and total keep the Page defaults.
     */
    public static <T> PageResult<T> emptyPageResponse(Number page, Number size) {
        IPage<T> iPage = new Page<>(page.longValue(), size.longValue());
        return convertToPageResponse(iPage);
    }

    public static <T> PageResult<T> toPageResult(PageResponse<T> pageResponse) {
        PageResult<T> response = new PageResult<>();
        response.setPageData(pageResponse.getPageData());
        // Reads the total from the nested page info rather than counting pageData.
        response.setTotalElement(pageResponse.getPageInfo().getTotalNumber());
        return response;
    }


    /**
     * 将查询ID集合去重后 改成 分批次查询
     */
    public static <T, R> List<R> batchPageSearch(int batchSize, List<T> ids, Function<List<T>, List<R>> searcher){
        // Null or empty ids return a new mutable empty list without calling the searcher.
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        // De-duplicates while keeping first-seen order, so no id is searched twice across batches.
        ids = ids.stream().distinct().collect(Collectors.toList());
        List<R> result = new ArrayList<>();
        for (int i = 0; i < ids.size(); i+=batchSize) {
            // Example: 5 distinct ids with batchSize 2 give slices [0,2), [2,4) and [4,5).
            int end = Math.min(i + batchSize, ids.size());
            List<T> batchIds = ids.subList(i, end);
            result.addAll(searcher.apply(batchIds));
        }
        return result;
    }

}
