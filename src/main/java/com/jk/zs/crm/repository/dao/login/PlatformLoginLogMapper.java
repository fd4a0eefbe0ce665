/*
 * MyBatis-Plus mapper for PlatformLoginLog, with only the inherited BaseMapper CRUD and no custom
 * statements.
 */
package com.jk.zs.crm.repository.dao.login;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.login.PlatformLoginLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PlatformLoginLogMapper extends BaseMapper<PlatformLoginLog> {
}
