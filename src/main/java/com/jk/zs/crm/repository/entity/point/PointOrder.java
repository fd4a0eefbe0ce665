/*
 * Maps one row of t_crm_point_order, which ties a clinic and a patient to one trade bill;
 * PointOrderDetail rows point back to it through pointOrderId.
 */
package com.jk.zs.crm.repository.entity.point;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * The auto-increment id set on insert is the value that detail rows store.
 */
@Data
@TableName("t_crm_point_order")
public class PointOrder implements Serializable {

    private static final long serialVersionUID = 4288652109992874486L;

    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 患者id
     */
    private Long patientId;

    /**
     * 交易单id
     */
    private Long tradeBillId;

}
