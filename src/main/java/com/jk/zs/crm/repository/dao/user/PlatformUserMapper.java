package com.jk.zs.crm.repository.dao.user;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.user.PlatformUser;
import com.jk.zs.crm.model.vo.user.PlatformUserAndWxMpVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 平台用户表 Mapper
 */
@Mapper
public interface PlatformUserMapper extends BaseMapper<PlatformUser> {

    /**
     * 根据appId和电话号码查询用户信息, 单条结果
     */
    PlatformUser selectPlatformUserByAppIdAndPhone(@Param("appId") String appId, @Param("phone") String phone);

    /**
     * 根据电话号码查询用户信息
     */
    List<PlatformUser> selectPlatformUserByPhone(@Param("phone") String phone);

    /**
     * 根据电话号码查询用户的公众号openId(关联公众号用户表)
     */
    List<PlatformUserAndWxMpVO> getWxMpOpenIdByPhone(@Param("phone") String phone);
}
