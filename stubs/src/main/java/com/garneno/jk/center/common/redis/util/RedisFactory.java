package com.garneno.jk.center.common.redis.util;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Stand-in for the maker's Redis library (com.garneno...RedisFactory), which no registry serves.
 * Registered as an auto-configuration, it hands out one Redisson client and one RedisTemplate on
 * the Redis that the spring.redis settings name.
 */
@AutoConfiguration(after = RedisAutoConfiguration.class)
public class RedisFactory implements DisposableBean {

    private static RedisFactory instance;

    private final RedissonClient redisson;

    private final RedisTemplate<String, Object> redisTemplate;

    public RedisFactory(RedisConnectionFactory connectionFactory, RedisProperties properties) {
        Config config = new Config();
        config.useSingleServer()
                .setAddress("redis://" + properties.getHost() + ":" + properties.getPort())
                .setDatabase(properties.getDatabase())
                .setPassword(properties.getPassword());
        this.redisson = Redisson.create(config);
        this.redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setValueSerializer(new GenericJackson2JsonRedisSerializer());
        redisTemplate.afterPropertiesSet();
        instance = this;
    }

    public static RedisFactory getInstance() {
        return instance;
    }

    public RedissonClient getRedisson() {
        return redisson;
    }

    public RedisTemplate<String, Object> getRedisTemplate() {
        return redisTemplate;
    }

    @Override
    public void destroy() {
        redisson.shutdown();
    }
}
