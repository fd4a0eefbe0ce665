/*
 * Pins the paging helpers without Spring or a database: PageResponseUtil's in-memory slicing and
 * page-info building, PageUtil's conversions to PageResult and its batched lookup, and
 * BaseRequest's size defaults and cap. assertInfo compares the four page-info numbers as one list,
 * so a failure shows all four together.
 */
package com.jk.zs.crm.common.utils;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.exception.BusinessException;
import com.jk.zs.crm.model.BaseRequest;
import com.jk.zs.crm.model.PageResponse;
import com.jk.zs.crm.page.PageResult;
import com.jk.zs.crm.page.PageUtil;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.*;

class PagingTest {

    /**
     * Holds the 25 values 1..25, so a size of 10 gives pages of 10, 10 and 5.
     */
    static final List<Integer> DATA = IntStream.rangeClosed(1, 25).boxed().collect(Collectors.toList());

    static void assertInfo(PageResponse<?> r, long page, long size, long total, long pages) {
        PageResponse.PageInfo i = r.getPageInfo();
        assertEquals(List.of(page, size, total, pages),
                List.of(i.getCurrentPage(), i.getPageSize(), i.getTotalNumber(), i.getTotalPage()));
    }

    @Test
    void manualPageGivesTheAskedSlice() {
        // Page 3 of size 10 starts at offset (3-1)*10 = 20, so it holds the last five values; the
        // page count is ceil(25/10) = 3.
        PageResponse<Integer> r = PageResponseUtil.manualPageResponse(DATA, 3, 10);
        assertEquals(List.of(21, 22, 23, 24, 25), r.getPageData());
        assertInfo(r, 3, 10, 25, 3);
    }

    @Test
    void manualPagePastTheEndOrInvalid() {
        // Page 4 starts at offset 30, past the 25 items, so its slice is empty while the total and
        // page count still describe the whole list.
        PageResponse<Integer> past = PageResponseUtil.manualPageResponse(DATA, 4, 10);
        assertTrue(past.getPageData().isEmpty());
        assertInfo(past, 4, 10, 25, 3);
        // With 20 items, 20/10 divides exactly, so the page count is 2, not 3.
        PageResponse<Integer> exact = PageResponseUtil.manualPageResponse(DATA.subList(0, 20), 2, 10);
        assertEquals(DATA.subList(10, 20), exact.getPageData());
        assertEquals(2L, exact.getPageInfo().getTotalPage());
        // Zero or negative page or size gives an empty slice and reports total and pages as 0,
        // while still echoing back the page and size asked for.
        for (int[] ps : new int[][]{{0, 10}, {-1, 10}, {1, 0}, {2, -5}}) {
            PageResponse<Integer> r = PageResponseUtil.manualPageResponse(DATA, ps[0], ps[1]);
            assertTrue(r.getPageData().isEmpty());
            assertInfo(r, ps[0], ps[1], 0, 0);
        }
        // A null list is treated as empty instead of throwing.
        assertInfo(PageResponseUtil.manualPageResponse(null, 1, 10), 1, 10, 0, 0);
    }

    @Test
    void pageResponsesFromPageRequestAndNothing() {
        // Page 2 of size 5 with a total of 12 gives ceil(12/5) = 3 pages; the records are passed
        // through as set.
        Page<String> p = new Page<>(2, 5, 12);
        p.setRecords(List.of("f", "g"));
        PageResponse<String> r = PageResponseUtil.getPageResponse(p);
        assertEquals(List.of("f", "g"), r.getPageData());
        assertInfo(r, 2, 5, 12, 3);
        // A null page gives a null response, not an empty one.
        assertNull(PageResponseUtil.getPageResponse(null));

        PageResponse<String> e = PageResponseUtil.getEmptyPageResponse(3L, 20L);
        assertTrue(e.getPageData().isEmpty());
        assertInfo(e, 3, 20, 0, 0);

        // size keeps its default of 10, so page 3 with total 21 gives ceil(21/10) = 3 pages, and
        // total 20 gives 2.
        BaseRequest req = new BaseRequest();
        req.setPage(3);
        assertInfo(PageResponseUtil.getPageResponse(req, List.of("x"), 21L), 3, 10, 21, 3);
        assertInfo(PageResponseUtil.getPageResponse(req, List.of("x"), 20L), 3, 10, 20, 2);
        assertNotNull(PageResponseUtil.listType("x"));
    }

    @Test
    void pageResultsOfPageUtil() {
        Page<String> p = new Page<>(1, 10, 31);
        p.setRecords(List.of("a"));
        PageResult<String> r = PageUtil.getPageResponse(p);
        assertEquals(31, r.getTotalElement());
        assertEquals(List.of("a"), r.getPageData());
        assertNull(PageUtil.getPageResponse(null));

        // buildPageResult keeps the given total (7) even though the list holds one item.
        PageResult<String> b = PageUtil.buildPageResult(7L, List.of("b"));
        assertEquals(7, b.getTotalElement());
        assertEquals(List.of("b"), b.getPageData());

        PageResult<String> e = PageUtil.emptyPageResponse(2, 10);
        assertEquals(0, e.getTotalElement());
        assertTrue(e.getPageData().isEmpty());

        // toPageResult carries over the full total of 25, not the 10 items of the slice.
        PageResult<Integer> t = PageUtil.toPageResult(PageResponseUtil.manualPageResponse(DATA, 2, 10));
        assertEquals(25, t.getTotalElement());
        assertEquals(DATA.subList(10, 20), t.getPageData());
    }

    @Test
    void batchSearchDropsDuplicatesAndSplits() {
        List<List<Integer>> batches = new ArrayList<>();
        // The ids 1,2,2,3,1,4,5 are deduplicated to 1,2,3,4,5 in first-seen order and passed in
        // batches of at most 2. The results are joined in batch order.
        List<String> got = PageUtil.batchPageSearch(2, List.of(1, 2, 2, 3, 1, 4, 5), ids -> {
            batches.add(new ArrayList<>(ids));
            return ids.stream().map(i -> "r" + i).collect(Collectors.toList());
        });
        assertEquals(List.of(List.of(1, 2), List.of(3, 4), List.of(5)), batches);
        assertEquals(List.of("r1", "r2", "r3", "r4", "r5"), got);
        // A null id list returns empty without calling the lookup, which would throw here.
        assertTrue(PageUtil.batchPageSearch(2, null, ids -> { throw new AssertionError(); }).isEmpty());
    }

    @Test
    void requestSizeDefaultsAndLimit() {
        // A new request defaults to size 10 and page 1.
        BaseRequest req = new BaseRequest();
        assertEquals(List.of(10, 1), List.of(req.getSize(), req.getPage()));
        // 2000 is accepted as the largest size; null and 0 both fall back to 10.
        req.setSize(2000);
        assertEquals(2000, req.getSize());
        req.setSize(null);
        assertEquals(10, req.getSize());
        req.setSize(25);
        req.setSize(0);
        assertEquals(10, req.getSize());
        // 2001 throws with the limit message, and the size still reads 10 afterwards.
        BusinessException ex = assertThrows(BusinessException.class, () -> req.setSize(2001));
        assertEquals("每页记录条数超出限制", ex.getMessage());
        assertEquals(10, req.getSize());
        // current and page read the same value, so setting either one shows through the other.
        req.setCurrent(5);
        assertEquals(5, req.getPage());
        req.setPage(6);
        assertEquals(6, req.getCurrent());
    }
}
