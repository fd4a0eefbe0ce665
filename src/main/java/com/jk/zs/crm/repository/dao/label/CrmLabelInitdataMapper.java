/*
 * MyBatis-Plus mapper for CrmLabelInitdata: inherited BaseMapper CRUD plus queryAll, a
 * parameterless statement returning its matched rows as a list.
 */
package com.jk.zs.crm.repository.dao.label;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.label.CrmLabelInitdata;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CrmLabelInitdataMapper extends BaseMapper<CrmLabelInitdata> {


    /**
     *  查询所有数据
     * @return
     */
    List<CrmLabelInitdata> queryAll();
}
