package com.jk.zs.crm.repository.dao.label;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.label.CrmLabelGroup;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CrmLabelGroupMapper extends BaseMapper<CrmLabelGroup> {


    /**
     * 查询标签组名称是否存在
     *
     * @param groupName 标签组名称
     * @param clinicId  诊所ID
     * @return 结果
     */
    CrmLabelGroup selectLabelGroupByGroupName(@Param("groupName") String groupName, @Param("clinicId")Long clinicId);

    /**
     * 查询标签组数量
     *
     * @param clinicId
     * @return 结果
     */
    Integer selectLabelGroupCount(@Param("clinicId") Long clinicId);

    /**
     * 根据ID查询标签组
     *
     * @param id       主键
     * @param clinicId 诊所ID
     * @return 结果
     */
    CrmLabelGroup selectLabelGroupById(@Param("id") Long id, @Param("clinicId") Long clinicId);

    /**
     * 查询所有标签组
     *
     * @param clinicId
     * @return 标签组
     */
    List<CrmLabelGroup> selectAllLabelGroup(@Param("clinicId") Long clinicId);

    /**
     * 查询所有子标签组
     *
     * @param clinicId
     * @return 标签组
     */
    List<CrmLabelGroup> selectAllSubLabelGroup(@Param("clinicId") Long clinicId);

}
