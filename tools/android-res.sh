#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. links every file of src/main/java that the pom does not list as excluded into target/build-src;
#  2. puts the classes of each AAR dependency on the class path (target/classes, test AARs in target/test-classes);
#  3. compiles src/main/res with the AARs' res through Debian's aapt into target/app-resources.ap_, with R for the
#     app and a small R for each library package, keeping the attr ids that res/values/public.xml pins.
set -euo pipefail
shopt -s nullglob
base="$1"; pkg="$2"; excluded="${3:-}"
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/aar-res" "$t/generated-sources/r"

# 1. sources in the build
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
printf '%s\n' "$excluded" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' | sort -u > "$t/excluded.txt" || true
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$t/all-src.txt"
comm -23 "$t/all-src.txt" "$t/excluded.txt" | while read -r f; do
  mkdir -p "$t/build-src/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/build-src/$f"
done

# 2. AAR classes
unpack() { # $1 aar, $2 classes dir
  local aar="$1" out="$2" name; name=$(basename "$aar" .aar)
  local d="$t/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    rm -f "$out"/META-INF/*.SF "$out"/META-INF/*.RSA "$out"/META-INF/*.DSA "$out"/META-INF/MANIFEST.MF "$out"/module-info.class
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && echo "$d" >> "$t/aar-with-res.txt"
  return 0
}
: > "$t/aar-with-res.txt"
for aar in $(tr ':' ' ' < "$t/aar-main.txt"); do unpack "$aar" "$t/classes"; done
if [ -f "$t/aar-test.txt" ]; then for aar in $(tr ':' ' ' < "$t/aar-test.txt"); do unpack "$aar" "$t/test-classes"; done; fi

# 3. resources: copy each AAR's res, adjusted for aapt (API 29)
res_args=()
while read -r d; do
  name=$(basename "$d"); r="$t/aar-res/$name"
  if [ ! -f "$t/aar-res/.$name.done" ]; then
    rm -rf "$r"; cp -r "$d/res" "$r"
    for sub in "$r"/*-v*; do
      v=$(basename "$sub" | grep -oE -- '-v[0-9]+$' | tr -d -- '-v' || true)
      if [ -n "$v" ] && [ "$v" -gt 29 ]; then rm -rf "$sub"; fi
    done
    # macros (material): inline @macro/x, then drop the definitions
    if grep -rqs '<macro ' "$r"; then
      find "$r" -name '*.xml' -print0 | xargs -0 perl -0777 -i -e '
        my %m; my @f = @ARGV;
        for my $f (@f) { open my $h, "<", $f; local $/; my $c = <$h>; $m{$1} = $2 while $c =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g; }
        for my $f (@f) { open my $h, "<", $f; local $/; my $c = <$h>; close $h; my $o = $c;
          $c =~ s/<macro name="[^"]+">[^<]*<\/macro>//g; $c =~ s/\@macro\/([A-Za-z0-9_]+)/$m{$1}/g;
          if ($c ne $o) { open my $w, ">", $f; print $w $c; close $w } }'
    fi
    find "$r" -path '*values*' -name '*.xml' | xargs -r sed -i -E \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)">\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    find "$r" -name '*.xml' -not -path '*values*' | xargs -r sed -i 's#="@id/#="@+id/#g'
    touch "$t/aar-res/.$name.done"
  fi
  res_args+=(-S "$r")
done < "$t/aar-with-res.txt"

# app res: attr ids are 0x7f03.... in the code, aapt wants attr as type 0x01: swap the two in a copy of public.xml
rm -rf "$t/app-res"; cp -r "$base/src/main/res" "$t/app-res"
attr_type=01
pub="$t/app-res/values/public.xml"
if [ -f "$pub" ]; then
  attr_type=$(grep -oE '<public type="attr"[^>]*id="0x7f[0-9a-f]{2}' "$pub" | head -1 | grep -oE '[0-9a-f]{2}$' || echo 01)
  if [ "$attr_type" != 01 ]; then
    sed -i -E "s/id=\"0x7f${attr_type}/id=\"0x7fTMP/g; s/id=\"0x7f01/id=\"0x7f${attr_type}/g; s/id=\"0x7fTMP/id=\"0x7f01/g" "$pub"
  fi
fi
rm -rf "$t/generated-sources/r"/*; mkdir -p "$t/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -S "$t/app-res" "${res_args[@]}" \
  -I "$fw" -J "$t/generated-sources/r" --output-text-symbols "$t/r-txt" -F "$t/app-resources.ap_"
rjava="$t/generated-sources/r/${pkg//.//}/R.java"
if [ "$attr_type" != 01 ]; then
  java "$base/tools/ResTypeSwap.java" 01 "$attr_type" "$t/app-resources.ap_" "$rjava" "$t/r-txt/R.txt"
fi
perl -0777 -i -pe 's#/\*.*?\*/##gs' "$rjava"

# R of the protection SDK's package (its layout and view ids), pointing at the app R's values
mkdir -p "$t/generated-sources/r/com/telnenor/security" && awk -v app="$pkg" '$3 ~ /[Tt]elnenor/ && ($2=="layout" || $2=="id") { b[$2] = b[$2] "    public static final int " $3 " = " app ".R." $2 "." $3 ";\n" } END { print "package com.telnenor.security;\npublic final class R {"; for (c in b) printf "  public static final class %s {\n%s  }\n", c, b[c]; print "}" }' "$t/r-txt/R.txt" > "$t/generated-sources/r/com/telnenor/security/R.java"

# one small R per library package, pointing at the app R's values
while read -r d; do
  lp=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  [ -z "$lp" ] || [ "$lp" = "$pkg" ] || [ ! -f "$d/R.txt" ] && continue
  out="$t/generated-sources/r/${lp//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v lp="$lp" -v app="$pkg" 'NR==FNR { have[$2" "$3]=1; next }
    !(($2" "$3) in have) { next }
    { cls=$2; if (!(cls in seen)) { seen[cls]=1; order[++n]=cls } body[cls]=body[cls] "    public static " ($1=="int[]" ? "int[]" : "int") " " $3 " = " app ".R." cls "." $3 ";\n" }
    END { print "package " lp ";\npublic final class R {"; for (i=1;i<=n;i++) { c=order[i]; print "  public static final class " c " {\n" body[c] "  }" } print "}" }' \
    "$t/r-txt/R.txt" "$d/R.txt" > "$out"
done < "$t/aar-with-res.txt"
echo "android-res: $(wc -l < "$t/all-src.txt") sources, $(wc -l < "$t/excluded.txt") excluded; resources compiled"
