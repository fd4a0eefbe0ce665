package com.jk.zs.crm.repository.service.login;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.login.PlatformLoginLog;
import com.jk.zs.crm.repository.dao.login.PlatformLoginLogMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台登录日志 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class PlatformLoginLogService extends ServiceImpl<PlatformLoginLogMapper, PlatformLoginLog> {



}
