/*
 * Maps t_crm_patient_relation, where each row links one platform user to one patient, with the
 * relationship code, a default-patient flag and a real-name flag. The platform user id is the same
 * kind of id that PlatformLoginLog.platformUserId records.
 */
package com.jk.zs.crm.model.po.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 平台用户与患者关系
 */
@Data
@TableName("t_crm_patient_relation")
public class PatientRelation implements Serializable {

    /**
     * Fixed serial version keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 平台用户id
     */
    private Long platformUserId;

    /**
     * 患者id
     */
    private Long patientId;

    /**
     * 与当前用户关系（1:本人 2:父母 3:子女 4:爱人 5:其他）
     */
    private Integer relationship;

    /**
     * 是否默认就诊人 0:否 1:是
     */
    private Integer isDefaultPatient;

    /**
     * 是否实名 0:否 1:是
     */
    private Integer isRealNameAuth;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
