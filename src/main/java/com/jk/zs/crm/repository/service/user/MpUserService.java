/*
 * Looks up and records official-account users keyed by an openId and unionId pair, using the
 * mapper that ServiceImpl supplies. The lookup skips the query and returns an empty list when
 * either id is null or empty. The save method runs the same query and inserts a row only when
 * nothing matches, all inside one transaction.
 */
package com.jk.zs.crm.repository.service.user;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.user.MpUser;
import com.jk.zs.crm.repository.dao.user.MpUserMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公众号用户信息 服务实现类
 */
@Slf4j
@Service
public class MpUserService extends ServiceImpl<MpUserMapper, MpUser> {

    /**
     * 根据公众号openId和unionId查询用户信息
     */
    public List<MpUser> selectMpUserByMpOpenidAndUnionId(String mpOpenid, String unionId){
        // Null counts as empty too, so callers get a new empty list rather than null.
        if (StringUtils.isEmpty(mpOpenid) || StringUtils.isEmpty(unionId)){
            return new ArrayList<>();
        }
        return getBaseMapper().selectMpUserByOpenIdAndUnionId(mpOpenid, unionId);
    }

    /**
     * 根据公众号openId和unionId查询用户信息, 保存到MP用户表
     */
    @Transactional
    public void saveByOpenIdAndUnionId(String mpOpenid, String unionId){
        //如果openId和unionId的数据不存在, 则插入
        List<MpUser> mpUsers = getBaseMapper().selectMpUserByOpenIdAndUnionId(mpOpenid, unionId);
        // When any row already matches, the method returns without changing it.
        if (CollectionUtils.isEmpty(mpUsers)){
            MpUser mpUser = new MpUser();
            mpUser.setUnionId(unionId);
            mpUser.setMpOpenid(mpOpenid);
            mpUser.setCreateTime(new Date());
            mpUser.setUpdateTime(new Date());
            save(mpUser);
        }
    }

}
