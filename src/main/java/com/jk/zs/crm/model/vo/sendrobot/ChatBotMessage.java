package com.jk.zs.crm.model.vo.sendrobot;

/**
 * ChatBot消息接口
 */
public interface ChatBotMessage {
    /**
     * 转换成JSON String
     */
    String toJsonString();
}
