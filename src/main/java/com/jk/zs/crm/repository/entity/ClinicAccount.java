/*
 * Maps one row of t_crm_clinic_account, holding a clinic's balance as a BigDecimal and a 1/0
 * delete flag. The database generates the id on insert, and Lombok @Data supplies the accessors.
 */
package com.jk.zs.crm.repository.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 诊所账户
 */
@Data
@TableName("t_crm_clinic_account")
public class ClinicAccount implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing older serialized instances.
     */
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
     * 余额
     */
    private BigDecimal balance;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
