/*
 * Builds PageResponse objects, each pairing a page of records with a PageInfo that holds the
 * current page, page size, total count and total pages. The data comes from one of three sources:
 * a MyBatis-Plus IPage, a list the caller has already cut plus a total count, or a full in-memory
 * list that manualPageResponse slices itself. manualPageResponse starts from getEmptyPageResponse
 * and then overwrites its data and totals. All methods are static and share no state.
 */
package com.jk.zs.crm.common.utils;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.BaseRequest;
import com.jk.zs.crm.model.PageResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.modelmapper.TypeToken;

public class PageResponseUtil {

    @Deprecated
    public static <T> Type listType(T t) {
        return new TypeToken<List<T>>(){}.getType();
    }

    /**
     * 用 IPage 构建一个 PageResponse对象（建议使用）
     */
    public static <T> PageResponse<T> getPageResponse(IPage<T> page) {
        // A null page yields null rather than an empty response, so callers must check the result.
        if (page == null) {
            return null;
        }
        PageResponse.PageInfo pageInfo = new PageResponse.PageInfo();
        pageInfo.setCurrentPage(page.getCurrent());
        pageInfo.setPageSize(page.getSize());
        pageInfo.setTotalNumber(page.getTotal());
        pageInfo.setTotalPage(page.getPages());

        PageResponse<T> response = new PageResponse<>();
        response.setPageData(page.getRecords());
        response.setPageInfo(pageInfo);

        return response;
    }

    /**
     * 构建一个没有数据的空的分页对象
     */
    public static <T> PageResponse<T> getEmptyPageResponse(Long currentPage, Long pageSize) {
        PageResponse.PageInfo pageInfo = new PageResponse.PageInfo();
        pageInfo.setCurrentPage(currentPage);
        pageInfo.setPageSize(pageSize);
        pageInfo.setTotalNumber(0L);
        pageInfo.setTotalPage(0L);

        PageResponse<T> response = new PageResponse<>();
        response.setPageInfo(pageInfo);
        // A fresh list is used so the page data is never null even when nothing was found.
        response.setPageData(new ArrayList<>());

        return response;
    }

    /**
     * 已经拿到所有数据的情形下，手动封装成 PageResponse
     * 这里没有使用 流，所以数据量不能大，否则效率很差
     * @param dataList 根据业务拿到的完整数据
     * @param page 当前页码
     * @param size 每页需要保存的数据
     * @param <T> 数据类型
     * @return PageResponse
     */
    public static <T> PageResponse<T> manualPageResponse(List<T> dataList, Integer page, Integer size) {
        // A null list, or a page or size below 1, falls back to an empty list, which gives zero
        // totals. A null page or size still throws a NullPointerException here, when it is unboxed
        // for the comparison.
        if (dataList == null || page < 1 || size < 1) {
            dataList = new ArrayList<>();
        }

        PageResponse<T> respPage = getEmptyPageResponse(page.longValue(), size.longValue());

        int dataSize = dataList.size();

        // subList(from, to), from参数是闭区间，to参数是开区间
        int fromIndex = (page - 1) * size;
        // The end index is clamped to the list size, so the last page may be short. With 25 items
        // and size 10, page 3 gives from 20 and end 25.
        int endIndex = fromIndex + size >= dataSize ? dataSize : fromIndex + size;

        // A page past the end returns an empty list; in the example above, page 4 gives from 30.
        // Otherwise subList returns a view backed by dataList, so changes to either list show in
        // the other.
        respPage.setPageData(fromIndex < 0 || fromIndex >= dataSize ? new ArrayList<>() : dataList.subList(fromIndex, endIndex));
        // Ceiling division: 25 items at size 10 is 2 remainder 5, so 3 pages, while 20 items give
        // exactly 2.
        respPage.getPageInfo().setTotalPage(size < 1 ? 0L
                : dataSize % size == 0 ? (long) (dataSize / size) : dataSize / size + 1);
        respPage.getPageInfo().setTotalNumber((long) dataSize);

        return respPage;
    }

    /**
     * 构建PageResponse
     */
    public static <T> PageResponse<T> getPageResponse(BaseRequest request, List<T> dataList, Long totalNumber) {
        PageResponse<T> pageResponse = new PageResponse<>();
        PageResponse.PageInfo pageInfo = new PageResponse.PageInfo();
        pageInfo.setCurrentPage(request.getPage().intValue());
        pageInfo.setTotalNumber(totalNumber);
        pageInfo.setPageSize(request.getSize().intValue());
        // Uses the same ceiling division as manualPageResponse, with the request size. dataList is
        // stored as given, and only totalNumber drives the page counts, so dataList need not be
        // the full set.
        long totalPage = pageInfo.getTotalNumber() % request.getSize() == 0 ? pageInfo.getTotalNumber() / request.getSize() : pageInfo.getTotalNumber() / request.getSize() + 1;
        pageInfo.setTotalPage(totalPage);
        pageResponse.setPageData(dataList);
        pageResponse.setPageInfo(pageInfo);
        return pageResponse;
    }

}
