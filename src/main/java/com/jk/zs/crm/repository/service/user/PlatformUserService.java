/*
 * Reads platform users by phone, optionally narrowed by app id, and fetches official-account
 * openId rows for a phone. Each method passes its arguments straight to the injected mapper and
 * returns the result unchanged, while ServiceImpl's own methods stay available as well.
 */
package com.jk.zs.crm.repository.service.user;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.user.PlatformUser;
import com.jk.zs.crm.model.vo.user.PlatformUserAndWxMpVO;
import com.jk.zs.crm.repository.dao.user.PlatformUserMapper;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 平台用户表 服务实现类
 */
@Slf4j
@Service
public class PlatformUserService extends ServiceImpl<PlatformUserMapper, PlatformUser> {

    /**
     * Injected separately from the base mapper that ServiceImpl holds, though both have the same
     * mapper type.
     */
    @Resource
    private PlatformUserMapper platformUserMapper;

    /**
     * 根据appId和电话号码查询用户信息
     */
    public PlatformUser getPlatformUser(String appId, String phone){
        return platformUserMapper.selectPlatformUserByAppIdAndPhone(appId, phone);
    }

    /**
     * 根据电话号码查询用户信息
     */
    public List<PlatformUser> getPlatformUserByPhone(String phone){
        return platformUserMapper.selectPlatformUserByPhone(phone);
    }

    /**
     * 根据电话号码查询用户的公众号openId
     */
    public List<PlatformUserAndWxMpVO> getWxMpOpenIdByPhone(String phone){
        return platformUserMapper.getWxMpOpenIdByPhone(phone);
    }

}
