/*
 * Holds descriptive string fields for one configuration item, filled through a fluent Builder
 * whose build call copies each builder field into a new instance. Instances can also be obtained
 * by numeric code through a lookup table. All fields stay public and mutable after construction.
 */
package unnamed;

public class ConfigData {

    public String key;
    public String category;
    public String title;
    public String label;
    public String[] tags;
    public String description;
    public String url;
    public String source;
    public String extra;
    public String version;
    public String author;

    /**
     * Copies references only: the tags array is shared with the builder, so changing its elements
     * after build shows in both objects.
     */
    private ConfigData(Builder builder) {
        this.key = builder.key;
        this.title = builder.title;
        this.url = builder.url;
        this.tags = builder.tags;
        this.author = builder.author;
        this.description = builder.description;
        this.category = builder.category;
        this.source = builder.source;
        this.label = builder.label;
        this.version = builder.version;
        this.extra = builder.extra;
    }

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }

    public String getExtra() {
        return extra;
    }

    public String getLabel() {
        return label;
    }

    public String[] getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Each setter returns the same builder so calls chain, and unset fields stay null. The source
     * and extra fields have no setter and are set only by assigning the public fields directly.
     */
    public static class Builder {
        public String key;
        public String category;
        public String label;
        public String[] tags;
        public String author;
        public String description;
        public String url;
        public String source;
        public String version;
        public String extra;
        public String title;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * May be called more than once; each call makes a new ConfigData from the builder's
         * current values, and every result shares any tags array.
         */
        public ConfigData build() {
            return new ConfigData(this);
        }
    }

    /**
     * Delegates to ConfigDataTable.lookup, which decides what an unknown code yields.
     */
    public static ConfigData forCode(int code) {
        return ConfigDataTable.lookup(code);
    }
}
