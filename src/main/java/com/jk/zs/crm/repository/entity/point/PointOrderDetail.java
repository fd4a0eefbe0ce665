/*
 * Maps one row of t_crm_point_order_detail, which holds a point amount under the PointOrder whose
 * id is in pointOrderId.
 */
package com.jk.zs.crm.repository.entity.point;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * There are no clinic or patient fields here; to get them, read the PointOrder.
 */
@Data
@TableName("t_crm_point_order_detail")
public class PointOrderDetail implements Serializable {

    private static final long serialVersionUID = 2206882628646098209L;

    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 积分单id
     */
    private Long pointOrderId;

    /**
     * 积分
     */
    private Integer point;

}
