package com.jk.zs.crm.model.dto.member;

import lombok.Data;

import java.util.Date;

/**
 * 分页查询会员列表入参
 */
@Data
public class PageQueryMemberReqDTO {

    /**
     * 机构id
     */
    private Long clinicId;

    /**
     * 就诊人id
     */
    private Long patientId;

    /**
     * 注册开始时间
     */
    private Date createTimeStart;

    /**
     * 注册结束时间
     */
    private Date createTimeEnd;

    /**
     * 会员等级id
     */
    private Long memberLevelId;
}
