/*
 * Maps a line of t_crm_balance_record, the balance history kept per member and clinic. Its
 * createTime is a LocalDateTime, the type DateHelper produces from a Date read in the system's
 * default zone.
 */
package com.jk.zs.crm.model.po.member;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 会员余额明细表
 * </p>
 */
@Data
@TableName("t_crm_balance_record")
public class BalanceRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;
}
