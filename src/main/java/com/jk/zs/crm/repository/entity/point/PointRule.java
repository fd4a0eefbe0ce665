/*
 * Holds one points configuration row for a clinic and company: whether points are enabled and for
 * which member range, how consumption earns points, whether points can offset cash, whether
 * refunds return points, and when points are cleared automatically. It also carries a delete flag
 * and creator and updater audit fields, and has no behaviour of its own.
 */
package com.jk.zs.crm.repository.entity.point;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and
 * MyBatis-Plus maps the class onto table t_crm_point_rule.
 */
@Data
@TableName("t_crm_point_rule")
public class PointRule implements Serializable {

    /**
     * Keep this value fixed, because changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 845033069076570074L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 公司id
     */
    private Long companyId;

    /**
     * 积分启用状态
     * 0:关闭;1:启用
     */
    private Integer functionStatus;

    /**
     * 适用范围
     * json类型
     * 0:实体诊所会员;1:公码;
     * 示例:[2]表示线上公码会员,[0,1]表示:实体诊所会员和线下公码会员
     */
    private String applyRange;

    /**
     * 积分规则状态
     * 0:关闭;1:启用
     */
    private Integer ruleStatus;

    /**
     * 消费多少
     */
    private Integer consumeAmount;

    /**
     * 积分使用范围类型
     */
    private Integer projectRangeType;

    /**
     * 积分使用范围
     */
    private String projectRange;

    /**
     * 抵现功能状态
     * 0:关闭;1:启用
     */
    private Integer cashDeductionStatus;

    /**
     * 多少分可以抵多少元
     */
    private Integer deductionPoint;

    /**
     * 退款是否返还积分
     * 0:不返还;1:返还
     */
    private Integer returnPointStatus;

    /**
     * 积分清零是指是否开启:1:展示2:不展示
     */
    private Integer clearPointStatus;

    /**
     * 实际功能,积分自动清零月份
     */
    private Integer clearPointMonth;

    /**
     * 实际功能,积分自动清零日期
     */
    private Integer clearPointDay;

    /**
     * 0:False 1:True
     */
    private Integer isDelete;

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

    /**
     * 修改时间
     */
    private Date updateAt;

    /**
     * 修改人id
     */
    private String updateUserId;

    /**
     * 修改人姓名
     */
    private String updateBy;

}
