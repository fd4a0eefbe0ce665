/*
 * Maps one row of t_crm_patient_point, which holds a patient's point figures for a clinic: the
 * current points in point, the running total in accumulatePoint, and who created the row and when.
 */
package com.jk.zs.crm.repository.entity.point;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("t_crm_patient_point")
public class PatientPoint implements Serializable {

    private static final long serialVersionUID = 5972020084253265358L;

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
     * 当前积分
     */
    private Integer point;

    /**
     * 累计积分
     */
    private Integer accumulatePoint;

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
