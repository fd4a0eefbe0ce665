/*
 * Maps one row of the t_crm_app_config table through MyBatis-Plus, tying a scene code to an
 * official-account app id, name, template id and template content, and to a mini-program app id,
 * name, url and url parameter. The id is left to the database to generate on insert (IdType.AUTO),
 * and the delete flag, creator, updater and timestamp columns are bound to their column names
 * through explicit TableField annotations. Lombok builds accessors, and equals and hashCode from
 * this class's own fields only.
 */
package com.jk.zs.crm.model.po.config;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 门店、供应商对应的小程序与公众号以及应用id
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_crm_app_config")
public class AppMpMiniConfig implements Serializable {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 场景
     */
    private String sceneCode;

    /**
     * 公众号appId
     */
    private String mpOuterAppId;

    /**
     * 公众号应用名
     */
    private String mpOuterAppName;

    /**
     * 公众号模板id
     */
    private String mpTemplateId;

    /**
     * 公众号模板内容
     */
    private String mpTemplateContent;
    /**
     * 小程序appId
     */
    private String miniOuterAppId;

    /**
     * 小程序应用名
     */
    private String miniOuterAppName;

    /**
     *小程序url
     */
    private String miniUrl;
    /**
     *小程序参数
     */
    private String miniUrlParam;

    /**
     * 是否删除(1.是,0.否)
     */
    @TableField("is_delete")
    private Integer isDelete;

    /**
     * 创建人
     */
    @TableField("create_by")
    private String createBy;

    /**
     * 更新者
     */
    @TableField("update_by")
    private String updateBy;

    /**
     * 创建人id
     */
    @TableField("create_user_id")
    private String createUserId;

    /**
     * 更新者id
     */
    @TableField("update_user_id")
    private String updateUserId;

    /**
     * 创建时间
     */
    @TableField("create_at")
    private Date createAt;

    /**
     * 更新时间
     */
    @TableField("update_at")
    private Date updateAt;


}
