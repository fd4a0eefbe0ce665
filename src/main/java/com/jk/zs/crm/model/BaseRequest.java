/*
 * Base paging request with a page size and a page number. page and the deprecated current hold the
 * same value: each setter writes both, so either getter returns the last number set through either
 * name. size defaults to 10. setSize maps null or 0 to 10 and rejects values above 2000. The
 * three-argument constructor assigns all fields directly without those checks.
 */
package com.jk.zs.crm.model;

import com.jk.zs.crm.constant.BaseResultCode;
import com.jk.zs.crm.exception.BusinessException;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    private static final long serialVersionUID = -5564061087294872106L;

    private static final int PAGE_SIZE = 10;
    /**
     * 每页显示条数
     */
    @ApiModelProperty(value = "每页显示条数，默认10", example = "10")
    private Integer size = PAGE_SIZE;

    /**
     * 前端显示的列表数据的当前页码
     */
    @Deprecated
    @ApiModelProperty(value = "当前页，默认1", example = "1", hidden = true)
    private Integer current = 1;

    @ApiModelProperty(value = "当前页，默认1", example = "1")
    private Integer page = 1;
    public void setPage(Integer page) {
        this.page = page;
        this.current = page;
    }

    public Integer getPage() {
        return this.page;
    }
    @Deprecated
    public void setCurrent(Integer current) {
        this.current = current;
        this.page = current;
    }
    @Deprecated
    public Integer getCurrent() {
        return this.current;
    }

    public void setSize(Integer size) {
        if (size == null || size == 0) {
            this.size = PAGE_SIZE;
            return;
        }
        // Example: 2000 is accepted and 2001 throws. The BusinessException message is the errorMsg
        // of PAGE_SIZE_OVER, and its code is left at 0.
        if (size > 2000) {
            throw new BusinessException(BaseResultCode.PAGE_SIZE_OVER.getErrorMsg());
        }

        this.size = size;
    }

    /**
     * Assigns each field exactly as given, without the size limit or page/current syncing, so page
     * and current can differ here.
     */
    public BaseRequest(Integer size, Integer current, Integer page) {
        super();
        this.size = size;
        this.current = current;
        this.page = page;
    }

    public BaseRequest() {
    }

    public Integer getSize() {

        return this.size;
    }
}
