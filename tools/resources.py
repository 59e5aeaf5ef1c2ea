#!/usr/bin/env python3
"""Build step (generate-sources): AAR classes onto the class paths, R and the resources apk.

usage: python3 tools/resources.py BASEDIR
- unzips each AAR's classes.jar and libs/*.jar from target/aars/main into target/classes and
  from target/aars/test into target/test-classes;
- readies the AARs' res/ for Debian's aapt v1 against framework-res (API 29);
- runs aapt over src/main/res and the AARs' res: target/generated-sources/r/**/R.java for the app,
  an R.java for each library package (its own R.txt, the final ids), and target/resources.ap_;
- writes Robolectric's test_config.properties.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galvelix.deichmannapp'

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
libres = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')


def unzip_jar(data, dest):
    """Writes the jar's classes into dest; returns their paths relative to dest."""
    written = []
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.startswith('META-INF/services/') and not name.endswith('.kotlin_module'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(name))
            written.append(name)
    return written


def drop_stale_classes(dest, keep):
    """Own classes are compiled anew in every build: deletes what is not an AAR's, so that a file put back
    into pending.txt leaves no class behind."""
    for root, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dest)
            if rel not in keep:
                os.remove(os.path.join(root, f))


def unpack_aars():
    libs = []
    keep = {'classes': set(), 'test-classes': set()}
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        dest = os.path.join(target, classes)
        for aar in sorted(glob.glob(os.path.join(target, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(libres, name)
            stamp = os.path.join(out, '.' + classes)
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                if not os.path.exists(stamp) or os.path.getsize(stamp) == 0:
                    written = []
                    for n in names:
                        if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                            written += unzip_jar(z.read(n), dest)
                    shutil.rmtree(out, ignore_errors=True)
                    os.makedirs(out)
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/') or n in ('R.txt', 'AndroidManifest.xml'):
                            z.extract(n, out)
                    if os.path.isdir(os.path.join(out, 'res')):
                        ready_res(os.path.join(out, 'res'))
                    with open(stamp, 'w') as f:
                        f.write('\n'.join(written))
                keep[classes].update(open(stamp).read().split('\n'))
            manifest = os.path.join(out, 'AndroidManifest.xml')
            package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else None
            libs.append((name, out, package, scope))
    drop_stale_classes(os.path.join(target, 'classes'), keep['classes'])
    return libs


def ready_res(res):
    """Library resources in the form aapt v1 (API 29) reads."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar"/>', new)
        new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def inline_macros(dirs):
    macros = {}
    files = [p for d in dirs for p in glob.glob(os.path.join(d, 'values*', '*.xml'))]
    for p in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[name] = value
    if not macros:
        return
    for p in [p for d in dirs for p in glob.glob(os.path.join(d, '*', '*.xml'))]:
        text = open(p, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)


def declare_ids(dirs, out):
    ids = set()
    for d in dirs:
        for p in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(p, encoding='utf-8').read()))
    values = os.path.join(out, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.write('  <attr name="android_lStar" format="float"/>\n')
        for i in sorted(ids):
            f.write(f'  <item name="{i}" type="id"/>\n')
        f.write('</resources>\n')


def read_symbols(path):
    """R.txt lines -> {(type, name): (javatype, value)}, in order."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, wanted, final):
    by_type = {}
    for (kind, name), (javatype, value) in wanted.items():
        javatype, value = final.get((kind, name), (javatype, '{ }' if javatype == 'int[]' else '0'))
        by_type.setdefault(kind, []).append(f'    public static final {javatype} {name} = {value};')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for kind in sorted(by_type):
            f.write(f'  public static final class {kind} {{\n' + '\n'.join(by_type[kind]) + '\n  }\n')
        f.write('}\n')


def main():
    libs = unpack_aars()
    app_res = os.path.join(base, 'src', 'main', 'res')
    lib_dirs = [os.path.join(out, 'res') for _, out, _, _ in libs if os.path.isdir(os.path.join(out, 'res'))]
    inline_macros(lib_dirs)
    ids = os.path.join(target, 'aapt-ids')
    declare_ids([app_res] + lib_dirs, ids)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(target, 'aapt-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', symbols_dir]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in [app_res, ids] + lib_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    packages = {}
    for _, out, package, _ in libs:
        rtxt = os.path.join(out, 'R.txt')
        if package and package != APP_PACKAGE and os.path.exists(rtxt):
            packages.setdefault(package, {}).update(read_symbols(rtxt))
    for package, wanted in packages.items():
        write_r(package, wanted, final)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n')
        f.write(f'android_resource_apk={target}/resources.ap_\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')
        if os.path.isdir(assets):
            f.write(f'android_merged_assets={assets}\n')


if __name__ == '__main__':
    main()
