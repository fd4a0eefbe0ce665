/*
 * Maps one carousel image of a mobile clinic in t_crm_mobile_clinic_banner; a mobile clinic with
 * several images has one row each, with sort holding the ordering value. The image is held only as
 * a URL.
 */
package com.jk.zs.crm.model.po.mobile;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 移动诊所轮播图
 */
@Data
@TableName("t_crm_mobile_clinic_banner")
public class MobileClinicBanner implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 移动诊所id
     */
    private Long mobileClinicId;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
