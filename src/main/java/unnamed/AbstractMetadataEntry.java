/*
 * Base for metadata entries that carry only a name: toString returns it, while the data, format
 * and sink-binding hooks return null or do nothing, so subclasses override only what they supply.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * 抽象元数据条目类（实现[EntryList.Entry]接口）
 * 仅存储元数据条目的名称标识，其余数据相关方法默认返回null或为空实现
 */
public abstract class AbstractMetadataEntry implements EntryList.Entry
{
  public final String name;

  /**
   * 重写Object的toString()方法，返回元数据条目的名称
   * @return 元数据条目的标识名称
   */
  @Override
  public String toString()
  {
    return this.name;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Leaves the builder untouched; entries that contribute metadata must override this.
   */
  @Override
  public void bindSink(com.google.android.exoplayer2.MediaMetadata.Builder sink)
  {
  }

  @Override
  public byte[] getData()
  {
    return null;
  }

  @Override
  public Format getFormat()
  {
    return null;
  }

  /**
   * 构造方法，初始化抽象元数据条目
   * @param name 元数据条目的标识名称
   */
  public AbstractMetadataEntry(String name)
  {
    this.name = name;
  }
}
