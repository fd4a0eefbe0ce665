/*
 * Generic MyBatis-Plus CRUD for ClinicAccount rows, with no custom statements.
 */
package com.jk.zs.crm.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.repository.entity.ClinicAccount;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ClinicAccountMapper extends BaseMapper<ClinicAccount> {
}
