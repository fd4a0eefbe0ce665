/*
 * Maps t_crm_mobile_clinic, a named mobile clinic belonging to one clinic through clinicId.
 * Banners and QR codes point back to it through mobileClinicId, and MobileClinicDTO adds the
 * parent clinic's name and address.
 */
package com.jk.zs.crm.model.po.mobile;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 移动诊所
 */
@Data
@TableName("t_crm_mobile_clinic")
public class MobileClinic implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 移动诊所名称
     */
    private String name;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
