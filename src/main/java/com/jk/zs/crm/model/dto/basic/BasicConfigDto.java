package com.jk.zs.crm.model.dto.basic;

import lombok.Data;

/**
 * 基础配置修改入参
 */
@Data
public class BasicConfigDto {

    /**
     * 配置id
     */
    private Long id;

    /**
     * 配置内容
     */
    private String content;
}
