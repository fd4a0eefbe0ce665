package com.jk.zs.crm.page;

import com.jk.zs.crm.model.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A paged query: the page and size of BaseRequest, and the conditions of one query.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PageQuery<T> extends BaseRequest {

    private T query;
}
