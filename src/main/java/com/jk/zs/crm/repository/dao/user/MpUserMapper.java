package com.jk.zs.crm.repository.dao.user;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.user.MpUser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 公众号用户信息 Mapper
 */
@Mapper
public interface MpUserMapper extends BaseMapper<MpUser> {

    /**
     * 根据公众号openId和unionId查询用户信息
     */
    List<MpUser> selectMpUserByOpenIdAndUnionId(@Param("mpOpenid") String mpOpenid, @Param("unionId") String unionId);
}
