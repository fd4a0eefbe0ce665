/*
 * Maps one row of t_crm_point_record, which logs one change to a patient's points at a clinic: an
 * optionType, the amount in changePoint, a remark, the trade bill or refund it relates to, and its
 * creator and creation time.
 */
package com.jk.zs.crm.repository.entity.point;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * The database's auto-increment fills id on insert.
 */
@Data
@TableName("t_crm_point_record")
public class PointRecord implements Serializable {

    private static final long serialVersionUID = 7906023871419992540L;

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
     * 操作类型
     */
    private Integer optionType;

    /**
     * 变动积分
     */
    private Integer changePoint;

    /**
     * 备注
     */
    private String remark;

    /**
     * 交易单id
     */
    private Long tradeBillId;

    /**
     * 交易退费id
     */
    private Long tradeRefundId;

    /**
     * 创建时间
     */
    private Date createAt;

    /**
     * 创建人id
     */
    private String createUserId;

    /**
     * 创建人姓名
     */
    private String createBy;

}
